/*
 * Builds the mobile settings screen from a SettingsViewModel. SettingsScreen resolves the view
 * model through Hilt when none is passed, collects its ui state with lifecycle awareness, launches
 * collection of its side effects, passes SettingsResumeRefresh to an ON_RESUME effect, and hands
 * the current state, the isMediathekApp flag and an event forwarder to SettingsContent.
 * SettingsContent lays out a scaffold with a pinned top bar and the settings body, and
 * SettingsTopBar chooses between a custom toolbar and the standard titled top bar.
 */
package de.dradefen.apps.ui.settings.mobile;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.AppScaffold;
import unnamed.SettingsBody;
import unnamed.SettingsContentRestart;
import unnamed.SettingsHolder;
import unnamed.SettingsResumeRefresh;
import unnamed.SettingsScreenRestart;
import unnamed.SettingsToolbarContent;
import unnamed.SettingsTopBarRestart;
import unnamed.SettingsTopBarSlot;
import androidx.compose.runtime.State;
import unnamed.Surfaces;
import unnamed.TopBars;

public abstract class SettingsScreenKt {
    public static final void SettingsScreen(Function1 onNavigate, SettingsViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(287599001);
        // viewModel is not compared, so 0x10 marks its slot as the same; the mask 0x13 against 18
        // (2 | 16) then skips the body only when onNavigate is the same instance and bit 0 is
        // clear.
        int flags = (composerImpl.changedInstance(onNavigate) ? 4 : 2) | changed | 0x10;
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // Between startDefaults and endDefaults the default view model is resolved; when bit 0
            // of changed is set and the defaults are still valid, the passed viewModel is kept
            // instead.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // The view model is scoped to the nearest ViewModelStoreOwner, using the owner's
                // default creation extras when it offers them and empty extras otherwise.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory viewModelScope = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (SettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, null, viewModelScope, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // Collection follows the lifecycle of the current owner, so it pauses while that
            // lifecycle is below STARTED.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            // The running effect reads onNavigate through this state, so it always sees the newest
            // callback without being restarted when the instance changes.
            State currentOnNavigate = SnapshotStateKt.rememberUpdatedState(onNavigate, composerImpl, flags & 14);
            boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentOnNavigate);
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectInvalid || effect == empty) {
                // The side effects are collected for as long as the effect runs (collectSettingsSideEffects).
                final SettingsViewModel effectViewModel = viewModel;
                effect = (Function2) (scope, continuation) -> SettingsSideEffectsKt.collectSettingsSideEffects(effectViewModel, currentOnNavigate, (Continuation) continuation);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on viewModel only: a new view model cancels the running collection and starts
            // another, while a new onNavigate does not restart it.
            EffectsKt.LaunchedEffect(viewModel, (Function2) effect, composerImpl, 0);
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean resumeInvalid = composerImpl.changedInstance(viewModel);
            Object onResume = composerImpl.rememberedValue();
            if (resumeInvalid || onResume == empty) {
                onResume = new SettingsResumeRefresh(viewModel);
                composerImpl.updateRememberedValue(onResume);
            }
            // SettingsResumeRefresh runs on each ON_RESUME of the current lifecycle owner; it is
            // rebuilt only when the view model instance changes.
            LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) onResume, composerImpl, 6, 2);
            // The original called an effect here (UiStateEffects.apply(UiStates.Loading)) that stands nowhere.
            SettingsUiState value = (SettingsUiState) uiState.getValue();
            boolean mediathekApp = viewModel.getClientType().isMediathekApp();
            boolean eventInvalid = composerImpl.changedInstance(viewModel);
            Object onUiEvent = composerImpl.rememberedValue();
            // The forwarder is rebuilt only for a new view model instance, so SettingsContent gets
            // the same onUiEvent across state updates and can skip on that slot.
            if (eventInvalid || onUiEvent == empty) {
                onUiEvent = new UiEventForwarder(viewModel);
                composerImpl.updateRememberedValue(onUiEvent);
            }
            SettingsContent(value, mediathekApp, (Function1) onUiEvent, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenRestart(onNavigate, viewModel, changed));
        }
    }

    public static final void SettingsContent(SettingsUiState uiState, boolean isMediathekApp, Function1 onUiEvent, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-512829564);
        int flags = (composerImpl.changed(uiState) ? 4 : 2) | changed | (composerImpl.changed(isMediathekApp) ? 32 : 16)
                | (composerImpl.changedInstance(onUiEvent) ? 256 : 128);
        // With mask 0x93 the scaffold is rebuilt unless the flags equal 146 (2 | 16 | 128):
        // uiState, isMediathekApp and onUiEvent all unchanged and bit 0 clear.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The top bar's scroll behaviour (pinned, as the licences screen's); its connection is the scaffold's.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImpl, 0, 3);
            // Attaching the nested-scroll connection to the full-size scaffold lets scrolling in
            // the body reach the top bar; the top bar slot and the body are remembered lambdas
            // whose captured values are renewed on each pass.
            AppScaffold.AppScaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollBehavior.getNestedScrollConnection(), null), 0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1059166207, true, new SettingsTopBarSlot(scrollBehavior, onUiEvent, isMediathekApp), composerImpl, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(562003576, true, new SettingsBody(uiState, onUiEvent, isMediathekApp), composerImpl, 54),
                    composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsContentRestart(uiState, isMediathekApp, onUiEvent, changed));
        }
    }

    public static final void SettingsTopBar(boolean showCustomBar, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-320394418);
        int flags = changed | (composerImpl.changed(showCustomBar) ? 4 : 2) | (composerImpl.changed(scrollBehavior) ? 32 : 16)
                | (composerImpl.changedInstance(onBack) ? 256 : 128);
        // modifier is never compared here, so its 1024 bit comes only from changed; for example 2
        // | 16 | 128 | 1024 = 1170 skips the body, while without the 1024 bit the body runs on
        // every pass.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // true shows Surfaces.toolbar with SettingsToolbarContent, which gets onBack; false
            // shows the titled TopBars.topBar, the only branch that uses scrollBehavior.
            if (showCustomBar) {
                composerImpl.startReplaceGroup(-1452570076);
                Surfaces.toolbar(modifier,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(544538681, true, new SettingsToolbarContent(onBack), composerImpl, 54),
                        composerImpl, 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1452099620);
                String title = StringResources_androidKt.stringResource(R.string.settings_title, composerImpl, 0);
                // The app's content padding, the back click, the scroll behaviour and the title; the callee asks
                // the composer for each argument's change itself.
                TopBars.topBar((PaddingValues) composerImpl.consume(SettingsHolder.settings), onBack, modifier, scrollBehavior, title,
                        composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsTopBarRestart(showCustomBar, scrollBehavior, onBack, modifier, changed));
        }
    }
}

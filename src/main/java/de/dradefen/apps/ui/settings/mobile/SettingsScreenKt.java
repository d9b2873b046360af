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
import androidx.compose.runtime.l;
import androidx.lifecycle.Lifecycle;

import unnamed.ArdColors;
import unnamed.ArdTheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.ContentSlot;
import unnamed.Effects;
import unnamed.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.FunctionRef;
import unnamed.AppScaffold;
import unnamed.NestedScrollModifiers;
import unnamed.PaddingModifiers;
import unnamed.ResumeLambda;
import unnamed.ScaffoldLambda;
import unnamed.ScreenRestartLambda;
import unnamed.SettingsBodyLambda;
import unnamed.SettingsHolder;
import unnamed.SettingsTopBarLambda;
import unnamed.SettingsUiState;
import unnamed.SizeModifiers;
import androidx.compose.runtime.State;
import unnamed.TopAppBars;
import unnamed.TopBarContentLambda;
import unnamed.UiStateEffects;
import unnamed.UiStates;

public abstract class SettingsScreenKt {
    /**
     * Resolves the view model from the current ViewModelStoreOwner unless defaults are still
     * valid. It then collects the UI state, wires the navigation and resume effects, and renders
     * SettingsContent.
     */
    public static final void SettingsScreen(Function1 onNavigate, SettingsViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(287599001);
        // 0x10 marks the viewModel slot (bits 4-6) as unchanged. This way only onNavigate and the
        // caller's bits decide whether the body runs.
        int flags = (composerImpl.changedInstance(onNavigate) ? 4 : 2) | changed | 0x10;
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composerImpl.startDefaults();
            // If the caller already supplied defaults (bit 0) and they are still valid, the passed
            // viewModel is kept. Otherwise a new one is resolved.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // With no owner in scope there is nothing to create the view model from, so
                // composition stops with an IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory viewModelScope = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (SettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, null, viewModelScope, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            MutableState currentOnNavigate = l.j(onNavigate, composerImpl);
            // The navigation effect is rebuilt when the view model or the wrapped onNavigate state
            // changes.
            boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentOnNavigate);
            Object effect = composerImpl.rememberedValue();
            EmptyMarker empty = Object.empty;
            if (effectInvalid || effect == empty) {
                effect = new SettingsScreenKt$SettingsScreen$2$1(viewModel, currentOnNavigate, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on the view model, so it restarts only when a different view
            // model arrives.
            EffectsKt.LaunchedEffect(viewModel, (Function2) effect, composerImpl, 0);
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean resumeInvalid = composerImpl.changedInstance(viewModel);
            Object onResume = composerImpl.rememberedValue();
            if (resumeInvalid || onResume == empty) {
                onResume = new ResumeLambda(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(onResume);
            }
            // The resume callback is recreated per view model, so ON_RESUME always reaches the
            // current one.
            Effects.lifecycleEventEffect(event, null, (Function0) onResume, composerImpl, 6);
            UiStateEffects.apply(UiStates.Loading, composerImpl, 6);
            SettingsUiState value = (SettingsUiState) uiState.getValue();
            boolean mediathekApp = viewModel.clientType.isMediathekApp();
            boolean eventInvalid = composerImpl.changedInstance(viewModel);
            Object onUiEvent = composerImpl.rememberedValue();
            if (eventInvalid || onUiEvent == empty) {
                // The event function reference is remembered per view model, so SettingsContent
                // receives the same instance and can skip recomposition.
                onUiEvent = new SettingsScreenKt$SettingsScreen$4$1(viewModel);
                composerImpl.updateRememberedValue(onUiEvent);
            }
            SettingsContent(value, mediathekApp, (Function1) (FunctionRef) onUiEvent, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(onNavigate, viewModel, changed, (byte) 13));
        }
    }

    /**
     * Lays out a full-size scaffold that shares the theme's nested scroll connection. The top bar
     * and the body are built from the same state, flag and event callback.
     */
    public static final void SettingsContent(SettingsUiState uiState, boolean isMediathekApp, Function1 onUiEvent, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-512829564);
        // Slots: uiState in bits 1-3, isMediathekApp in bits 4-6, onUiEvent in bits 7-9. All three
        // must be unchanged for the body to be skipped.
        int flags = (composerImpl.changed(uiState) ? 4 : 2) | changed | (composerImpl.changed(isMediathekApp) ? 32 : 16)
                | (composerImpl.changedInstance(onUiEvent) ? 256 : 128);
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            ArdColors colors = ArdTheme.colors(composerImpl);
            AppScaffold.AppScaffold(NestedScrollModifiers.nestedScroll(SizeModifiers.fillSize(Modifier.Companion, 1.0F), colors.nestedScrollConnection, null), 0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1059166207, true, new ScaffoldLambda((byte) 5, colors, onUiEvent, isMediathekApp), composerImpl, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(562003576, true, new SettingsBodyLambda((byte) 0, uiState, onUiEvent, isMediathekApp), composerImpl, 54),
                    composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldLambda(uiState, isMediathekApp, onUiEvent, changed, (byte) 6));
        }
    }

    /**
     * Shows either a custom surface bar or the standard top app bar titled with the settings
     * title. Either way, onBack handles navigation back.
     */
    public static final void SettingsTopBar(boolean showCustomBar, ArdColors ardColors, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-320394418);
        int flags = changed | (composerImpl.changed(showCustomBar) ? 4 : 2) | (composerImpl.changed(ardColors) ? 32 : 16)
                | (composerImpl.changedInstance(onBack) ? 256 : 128);
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (showCustomBar) {
                composerImpl.startReplaceGroup(-1452570076);
                PaddingModifiers.surface(modifier, 0L, null, null,
                        ComposableLambdaKt.rememberComposableLambda(544538681, true, new TopBarContentLambda(onBack, (byte) 2), composerImpl, 54), null,
                        composerImpl, 24582, 46);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1452099620);
                String title = StringResources_androidKt.stringResource(R.string.settings_title, composerImpl, 0);
                // The shifts move this call's slots to the callee's positions. ardColors moves
                // from bits 4-6 to 13-15 (<<9). onBack moves from bits 7-9 to 4-6, and modifier
                // from bits 10-12 to 7-9 (>>3).
                TopAppBars.topAppBar((ContentSlot) composerImpl.consume(SettingsHolder.localSlot), onBack, modifier, null, ardColors, title, false, null,
                        composerImpl, flags << 9 & 0xe000 | flags >> 3 & 0x3f0, 200);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsTopBarLambda(showCustomBar, ardColors, onBack, modifier, changed, (byte) 4));
        }
    }
}

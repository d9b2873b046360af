/*
 * Shows the notification settings screen. NotificationSettingsScreen resolves a Hilt view model
 * unless a restart supplies the one already resolved, and collects its uiState with lifecycle
 * awareness. It wraps the view model in a remembered NotificationSettingsUiEventHandler and passes
 * the state and the handler to NotificationSettingsContent. That function lays out AppScaffold
 * with a pinned top bar (NotificationSettingsTopBarContent) and a body
 * (NotificationSettingsBodies). Bar and body share the SettingsHolder.settings padding and the
 * onAction callback, so user actions reach the handler built on the view model.
 */
package de.dradefen.audiothek.ui.notificationsettings.overview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.AppScaffold;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.NotificationSettingsBodies;
import unnamed.NotificationSettingsTopBarContent;
import unnamed.SettingsHolder;

public abstract class NotificationSettingsScreenKt {
    /**
     * listHolder is the collected UI state, typed Object; it goes to the body unchanged.
     */
    public static final void NotificationSettingsContent(Object listHolder, Function1 onAction, Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(-1532607467);
        // Bits 4/2 track listHolder and 32/16 whether onAction is a new instance.
        int dirty = (composerImplStartRestartGroup.changed(listHolder) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(onAction) ? 32 : 16);
        // 0x13 keeps the low bit and the 'unchanged' bits of both parameters; the group may be
        // skipped only when they equal 18.
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PaddingValues contentSlot = (PaddingValues) composerImplStartRestartGroup.consume(SettingsHolder.settings);
            // The top bar's scroll behaviour (pinned, as the settings screen's); its connection is the scaffold's.
            TopAppBarScrollBehavior topBarTokens = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImplStartRestartGroup, 0, 3);
            // The list state is remembered here rather than in the body, so the scroll position
            // survives recompositions of the body.
            androidx.compose.foundation.lazy.LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composerImplStartRestartGroup, 0, 3);
            // The body (ComposeContentLambda5 13) is NotificationSettingsBodies.
            AppScaffold.AppScaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), topBarTokens.getNestedScrollConnection(), null), 0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1213578744, true, new NotificationSettingsTopBarContent(contentSlot, onAction, topBarTokens), composerImplStartRestartGroup, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-55630175, true, new NotificationSettingsBodies(listHolder, contentSlot, onAction, lazyListState, (byte) 13), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 1597440, 46);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            // The restart lambda reruns the function with the captured arguments and the low flag
            // bit set.
            scopeUpdaterEndRestartGroup.updateScope((c, x) -> {
                NotificationSettingsContent(listHolder, onAction, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void NotificationSettingsScreen(NotificationSettingsViewModel notificationSettingsViewModel, Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(1545933167);
        // Setting bit 2 on every call makes the check below depend only on the low bit of i.
        int dirty = i | 2;
        // dirty & 3 is 2 or 3, so the body runs exactly when i has its low bit set, which the
        // restart lambda always provides.
        if (composerImplStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImplStartRestartGroup.startDefaults();
            // On a restart whose defaults are still valid, resolution is skipped and the view
            // model passed back by the restart lambda is used.
            if ((i & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                ViewModelStoreOwner contentHolder2Current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImplStartRestartGroup, 6);
                if (contentHolder2Current == null) {
                    // Without a ViewModelStoreOwner no view model can be resolved, so the screen
                    // fails at once.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory builds the view model with its dependencies for this owner.
                ViewModelProvider.Factory viewModelKey = HiltViewModelKt.createHiltViewModelFactory(contentHolder2Current, composerImplStartRestartGroup, 0);
                // Owners that provide default creation extras pass them on; any other owner gets
                // the empty extras.
                CreationExtras viewModelExtras = contentHolder2Current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) contentHolder2Current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The resolved instance replaces the argument, and it is what the restart lambda
                // captures.
                notificationSettingsViewModel = (NotificationSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class), contentHolder2Current, null, viewModelKey, viewModelExtras, composerImplStartRestartGroup, 0, 0);
            }
            composerImplStartRestartGroup.endDefaults();
            // Reading the collected state's value here makes each new uiState recompose this
            // function.
            // The list's state: Idle, ErrorState or the topics (ListHolder).
            Object listHolder = FlowExtKt.collectAsStateWithLifecycle(notificationSettingsViewModel.getUiState(), (LifecycleOwner) null, null, null, composerImplStartRestartGroup, 0, 7).getValue();
            // The handler is rebuilt only when the view model instance changes, so the content's
            // onAction stays stable across state updates.
            boolean invalid = composerImplStartRestartGroup.changedInstance(notificationSettingsViewModel);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new NotificationSettingsUiEventHandler(notificationSettingsViewModel);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Passing 0 as the changed flags lets NotificationSettingsContent compare its
            // arguments itself.
            NotificationSettingsContent(listHolder, (Function1) objRememberedValue, composerImplStartRestartGroup, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            // Captures the possibly resolved view model, so a restart reuses it instead of
            // resolving again.
            NotificationSettingsViewModel viewModel = notificationSettingsViewModel;
            scopeUpdaterEndRestartGroup.updateScope((c, x) -> {
                NotificationSettingsScreen(viewModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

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
import unnamed.AppScaffold;
import unnamed.ComposeHelpers;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.SettingsHolder;
import unnamed.LambdaWrapper;
import unnamed.LazyListStates;
import unnamed.ScreenContentLambda;
import unnamed.PaddingModifiers;
import unnamed.SwitchLambda2;
import unnamed.TopBarTokens;
import unnamed.ContentSlot;
import unnamed.ListHolder;
import unnamed.TopBarDefaults;
import unnamed.ComposeContentLambda5;

public abstract class NotificationSettingsScreenKt {
    public static final void NotificationSettingsContent(ListHolder listHolder, Function1 onAction, Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1532607467);
        int dirty = (composerImplStartRestartGroup.changed(listHolder) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(onAction) ? 32 : 16);
        // The 0x13 mask tests bit 0 and the 'unchanged' bits of both parameters. 2|16 = 18 skips;
        // a changed listHolder gives 4|16 = 20 and runs.
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ContentSlot contentSlot = (ContentSlot) composerImplStartRestartGroup.consume(SettingsHolder.settings);
            TopBarTokens topBarTokens = TopBarDefaults.rememberTokens(composerImplStartRestartGroup);
            androidx.compose.foundation.lazy.LazyListState lazyListState = LazyListStates.rememberLazyListState(composerImplStartRestartGroup);
            AppScaffold.AppScaffold(ComposeHelpers.applyNestedScroll(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), topBarTokens.padding, null), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1213578744, true, new ScreenContentLambda(contentSlot, onAction, topBarTokens, (byte) 3), composerImplStartRestartGroup, 54), null, ComposableLambdaKt.rememberComposableLambda(-55630175, true, new ComposeContentLambda5(listHolder, contentSlot, onAction, lazyListState, (byte) 13), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 1597440, 46);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            scopeUpdaterEndRestartGroup.updateScope(new SwitchLambda2(listHolder, onAction, i, (byte) 26));
        }
    }

    public static final void NotificationSettingsScreen(NotificationSettingsViewModel notificationSettingsViewModel, Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(1545933167);
        // Bit 1 is always set, so (dirty & 3) != 2 holds only when bit 0 of i is set. i = 0 gives
        // 2 and the second argument is false; i = 1 gives 3.
        int dirty = i | 2;
        if (composerImplStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImplStartRestartGroup.startDefaults();
            // Defaults are kept only when the caller set bit 0 and the composer reports them still
            // valid. Otherwise the branch below resolves the view model and replaces any argument
            // passed in.
            if ((i & 1) != 0 && !composerImplStartRestartGroup.defaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                ViewModelStoreOwner contentHolder2Current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImplStartRestartGroup, 6);
                // Without an owner there is no store for the view model, so this reports the
                // missing provider and leaves before endDefaults and endRestartGroup.
                if (contentHolder2Current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory viewModelKey = HiltViewModelKt.createHiltViewModelFactory(contentHolder2Current, composerImplStartRestartGroup, 0);
                CreationExtras viewModelExtras = contentHolder2Current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) contentHolder2Current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                notificationSettingsViewModel = (NotificationSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class), contentHolder2Current, null, viewModelKey, viewModelExtras, composerImplStartRestartGroup, 0, 0);
            }
            composerImplStartRestartGroup.endDefaults();
            // Reading the collected state's value here makes each new uiState recompose this
            // function.
            ListHolder listHolder = (ListHolder) FlowExtKt.collectAsStateWithLifecycle(notificationSettingsViewModel.uiState, (LifecycleOwner) null, null, null, composerImplStartRestartGroup, 0, 7).getValue();
            // The callback is rebuilt only for a new view model instance, so
            // NotificationSettingsContent sees an unchanged onAction and can skip.
            boolean invalid = composerImplStartRestartGroup.changedInstance(notificationSettingsViewModel);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new NotificationSettingsUiEventHandler(notificationSettingsViewModel);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Flags of 0 let the content compute its own change bits.
            NotificationSettingsContent(listHolder, (Function1) objRememberedValue, composerImplStartRestartGroup, 0);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            // The restart block holds the view model as it stands after defaults were resolved.
            scopeUpdaterEndRestartGroup.updateScope(new LambdaWrapper(notificationSettingsViewModel, i, (byte) 14));
        }
    }
}

package de.dradefen.apps.ui.settings.mobile.downloads;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import unnamed.AppHelpers;
import unnamed.Backgrounds;
import unnamed.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeContentLambda4;
import unnamed.ComposeLambda4;
import unnamed.ComposeLambdaDispatcher;
import unnamed.ContentPadding;
import unnamed.DownloadSettingsState;
import unnamed.DownloadsState;
import unnamed.FixedPadding;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import unnamed.LayoutGridValues;
import unnamed.ListUtils;
import unnamed.MultiActionFunction;
import unnamed.Paddings;
import unnamed.SizeModifiers;
import unnamed.SwitchLambda2;
import unnamed.ThemeProvider;

public abstract class DownloadSettingsScreenKt {
    public static final void DownloadSettingsContent(DownloadsState downloadsState, Function1 onAction, Modifier modifier,
            ContentPadding contentPadding, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-206881972);
        // Each parameter owns a three-bit slot in the change flags: 4, 32, 256 or 2048 means
        // changed, and 2, 16, 128 or 1024 means the same as last time.
        int dirty = changed | (composerImpl.changed(downloadsState) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(contentPadding) ? 2048 : 1024);
        int none = 0;
        // The mask 0x493 keeps bit 0 plus the low bit of each slot. It equals 1170 only when all
        // four parameters report unchanged and bit 0 is clear, which is the one case where the
        // body may be skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Horizontal margins come from the layout grid. The bottom margin adds a fixed 16 to
            // the grid value. The top stays 0 because the list padding supplies it.
            Modifier paddedModifier = Paddings.padding(modifier,
                    LayoutGridValues.resolve(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl), 0.0F,
                    LayoutGridValues.resolve(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl),
                    16.0F + LayoutGridValues.resolve(ArdLayoutGridKeyTokens.SpacingMarginBottom, composerImpl), 2);
            float topPadding = contentPadding.getTopPadding();
            float bottomPadding = contentPadding.getBottomPadding();
            // Top and bottom come from the caller's content padding, so the list scrolls under
            // bars and insets. The bottom also adds the small vertical gap.
            FixedPadding listPadding = Paddings.paddingValues(0.0F, topPadding, 0.0F,
                    LayoutGridValues.resolve(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl) + bottomPadding, 5);
            // A value of 32 under mask 0x70 means onAction changed, and 4 under mask 0xe means
            // downloadsState changed. Either one forces the list content to be rebuilt.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : none);
            Object listContent = composerImpl.rememberedValue();
            // EMPTY marks a slot that has never been filled. On first composition the content is
            // always built, whatever the flags say.
            if (invalid != 0 || listContent == Composer.Companion.getEmpty()) {
                listContent = new MultiActionFunction(downloadsState, onAction, (byte) 29);
                composerImpl.updateRememberedValue(listContent);
            }
            // The list content is the remembered lambda. It is handed over unchanged while state
            // and callback stay the same, so the list need not recompose.
            ListUtils.ColumnLayout(paddedModifier, null, listPadding, false, null, null, null, false, null, (Function1) listContent,
                    composerImpl, 0, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart lambda gets the caller's original flags, not dirty, so a recomposition
            // starts from the same inputs.
            scopeUpdater.updateScope(new ComposeContentLambda4(downloadsState, onAction, modifier, contentPadding, changed, (byte) 7));
        }
    }

    public static final void DownloadSettingsBody(DownloadSettingsState downloadSettingsState, Function1 onAction, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1913852645);
        // The view-model screen always passes 0 here, so only the composer comparisons decide the
        // state and callback slots.
        int dirty = (composerImpl.changed(downloadSettingsState) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ColorScheme colorScheme = ThemeProvider.currentColors(composerImpl);
            // A full-size scaffold painted with the theme background. Both slot lambdas are
            // remembered under fixed keys, so recomposition updates their captured values instead
            // of replacing them.
            AppHelpers.Scaffold(
                    Backgrounds.background(SizeModifiers.fillMaxSize(Modifier.Companion.Companion, 1.0F), colorScheme.background, null),
                    0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2036487336, true, new SwitchLambda2(onAction, colorScheme, (byte) 7), composerImpl, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(203295503, true, new ComposeLambda4(downloadSettingsState, onAction, (byte) 5), composerImpl, 54),
                    composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new SwitchLambda2(downloadSettingsState, onAction, changed, (byte) 8));
        }
    }

    public static final void DownloadSettingsScreen(DownloadSettingsViewModel downloadSettingsViewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(577754497);
        // The view-model slot is forced to "unchanged", so the skip test below depends only on bit
        // 0 of changed.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // When the caller supplied a view model and defaults are still valid, it is kept.
            // Otherwise one is resolved from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without an owner no view model can be resolved, so the error is reported and the
                // function leaves at once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The key is remembered, so the same store entry and the same view model instance
                // are returned on every recomposition.
                ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                downloadSettingsViewModel = (DownloadSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DownloadSettingsViewModel.class), owner, null, key, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // Reads the latest value of uiState. A new state value therefore recomposes this
            // screen.
            DownloadSettingsState downloadSettingsState = (DownloadSettingsState) androidx.lifecycle.compose.a
                    .c(downloadSettingsViewModel.uiState, null, null, null, composerImpl, 7).getValue();
            boolean viewModelChanged = composerImpl.changedInstance(downloadSettingsViewModel);
            Object onAction = composerImpl.rememberedValue();
            // The action callback is rebuilt only when a different view model instance arrives,
            // which keeps DownloadSettingsBody skippable.
            if (viewModelChanged || onAction == Composer.Companion.getEmpty()) {
                onAction = new DownloadSettingsScreenKt$DownloadSettingsScreen$1$1(downloadSettingsViewModel);
                composerImpl.updateRememberedValue(onAction);
            }
            DownloadSettingsBody(downloadSettingsState, (Function1) (FunctionBase) onAction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new ComposeLambdaDispatcher(downloadSettingsViewModel, changed, (byte) 24));
        }
    }
}

package de.dradefen.audiothek.ui.auto.downloads;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import unnamed.AppSettings;
import unnamed.ArdTypography;
import unnamed.ColorSchemeHolder;
import unnamed.ColorSchemeProvider;
import unnamed.ColorTokens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda;
import unnamed.ComposeLambdaDispatcher;
import unnamed.DesignTokens3;
import unnamed.DownloadsUiState;
import unnamed.ExtendedList;
import unnamed.FunctionType;
import unnamed.LambdaDispatcher3;
import unnamed.LazyListHelpers;
import unnamed.LazyListLayout;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.MultiActionFunction;
import unnamed.PaddingHelper;
import unnamed.PaddingModifiers;
import unnamed.RowContent;
import unnamed.ScreenContentLambda;
import unnamed.ScreenRestartLambda;
import unnamed.ScrollModifiers;
import unnamed.Settings3;
import unnamed.SettingsHolder;
import unnamed.TypographyTokens;

public abstract class AutoDownloadsComposables {

    /**
     * Shows the podcast list as a lazy column. Horizontal insets and the bottom margin come from
     * the modifier padding, and only the vertical part comes from contentPadding.
     */
    public static final void DownloadsContent(final ExtendedList podcasts, final Function1 onShowsDownloadOptionsClick, Modifier modifier, Settings3 contentPadding, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(945279310);
        // Each parameter gets its own bit pair, with the higher bit set when the value changed and
        // the lower bit set when it is unchanged.
        int dirty = changed | (composerImpl.changedInstance(podcasts) ? 4 : 2) | (composerImpl.changedInstance(onShowsDownloadOptionsClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(contentPadding) ? 2048 : 1024);
        // The body is skipped only when all four parameters are marked unchanged (1170 = 2 | 16 |
        // 128 | 1024) and bit 0 of changed is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The extra 16 on the bottom margin keeps the last row clear of the screen edge. The
            // top is left at 0.
            Modifier stackInsets = PaddingHelper.padding(modifier, DesignTokens3.spacing(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl), 0.0f, DesignTokens3.spacing(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl), DesignTokens3.spacing(ArdLayoutGridKeyTokens.SpacingMarginBottom, composerImpl) + 16.0f, 2);
            PaddingValues gridSpacingPadding = PaddingHelper.paddingValues(0.0f, contentPadding.calculateTopPadding(), 0.0f, contentPadding.calculateBottomPadding(), 5);
            // The list content is rebuilt when the podcasts instance or the click handler changes;
            // 32 in bits 0x70 marks the handler as changed.
            boolean invalid = composerImpl.changedInstance(podcasts) | ((dirty & 0x70) == 32);
            Object it = composerImpl.rememberedValue();
            if (invalid || it == Object.Empty) {
                it = new MultiActionFunction(podcasts, onShowsDownloadOptionsClick, (byte) 8);
                composerImpl.updateRememberedValue(it);
            }
            LazyListHelpers.lazyColumn(stackInsets, null, gridSpacingPadding, false, null, null, null, false, null, (Function1) it, composerImpl, 0, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // On restart this composable runs again with the same arguments and the original
            // changed flags.
            scopeUpdateScope.updateScope(new ComposeLambdaDispatcher(podcasts, onShowsDownloadOptionsClick, modifier, contentPadding, changed, (byte) 2));
        }
    }

    public static final void DescriptionText(int changed, int defaultFlags, Composer composer, final Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1238974843);
        // Bit 1 of defaultFlags means the caller omitted the modifier. It is then treated as
        // static and replaced by the empty Modifier below.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier it;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            it = modifier;
        } else {
            it = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                it = Modifier.Companion;
            }
            final var stringRes = StringResources_androidKt.stringResource(R.string.auto_downloads_description, composerImpl, 0);
            TypographyTokens style = ((ArdTypography) composerImpl.consume(DesignTokens3.LocalTypography)).bodyText;
            final long color = DesignTokens3.color(ColorTokens.textSecondary, composerImpl);
            // Only bottom spacing is added, separating the description from the content below.
            final var modifier2 = PaddingHelper.padding(it, 0.0f, 0.0f, 0.0f, DesignTokens3.spacing(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl), 7);
            LazyListLayout.MediaTitleRow(stringRes, modifier2, style, color, 0, false, 0, 0, false, composerImpl, 0, 2032);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeLambda((byte) 1, changed, defaultFlags, it));
        }
    }

    public static final void DownloadsScaffold(final DownloadsUiState uiState, final Function1 onShowsDownloadOptionsClick, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(844912304);
        int dirty = (composerImpl.changed(uiState) ? 4 : 2) | changed | (composerImpl.changedInstance(onShowsDownloadOptionsClick) ? 32 : 16);
        // Skipped only when both uiState and the click handler are marked unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final AppSettings settings = (AppSettings) composerImpl.consume(SettingsHolder.settings);
            final ColorSchemeHolder scrollState = ColorSchemeProvider.rememberState(composerImpl);
            // The nested scroll connection links list scrolling to the remembered scroll state
            // used by the scaffold's lambdas.
            final var mod2 = ScrollModifiers.nestedScroll(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), scrollState.scrollConnection, null);
            ComposeHelpers.scaffold(mod2, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1448117779, true, new ScreenContentLambda(settings, onShowsDownloadOptionsClick, scrollState, (byte) 2), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(-824602820, true, new RowContent(settings, uiState, onShowsDownloadOptionsClick, (byte) 2), composerImpl, 54), composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final var updater = composerImpl.endRestartGroup();
        if (updater != null) {
            updater.updateBlock = new LambdaDispatcher3(uiState, onShowsDownloadOptionsClick, changed, (byte) 11);
        }
    }

    public static final void AutoDownloadsScreen(AutoDownloadsViewModel viewModel, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-623877238);
        // viewModel is never compared, so whether the body runs depends only on bit 0 of changed.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // When defaults were already computed and are still valid, the view model passed in is
            // kept instead of being resolved again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    // No view model can be resolved without a store owner.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The key is remembered per owner, so recomposition gets the same view model
                // instance back.
                ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (AutoDownloadsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AutoDownloadsViewModel.class), owner, null, key, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            DownloadsUiState uiState = (DownloadsUiState) FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            boolean invalid = composerImpl.changedInstance(viewModel);
            Object it = composerImpl.rememberedValue();
            // The handler is kept for as long as the view model instance is unchanged, so
            // DownloadsScaffold receives the same object and can skip.
            if (invalid || it == Object.Empty) {
                it = new AutoDownloadsScreenKt$AutoDownloadsScreen$1$1(viewModel);
                composerImpl.updateRememberedValue(it);
            }
            DownloadsScaffold(uiState, (Function1) (FunctionType) it, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScreenRestartLambda(viewModel, changed, (byte) 7));
        }
    }
}

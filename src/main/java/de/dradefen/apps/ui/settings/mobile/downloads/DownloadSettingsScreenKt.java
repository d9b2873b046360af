/*
 * Renders the download settings screen in three layers. DownloadSettingsScreen obtains a
 * Hilt-provided DownloadSettingsViewModel, collects its uiState flow with lifecycle awareness, and
 * turns the view model's onUiEvent into a remembered onAction callback. DownloadSettingsBody wraps
 * everything in an AppScaffold with a pinned top app bar, whose scroll behavior is attached to the
 * scaffold through nestedScroll. DownloadSettingsContent lays out the settings as a LazyColumn
 * once the state is a DownloadSettingsUiState. Every user action flows back up through the same
 * onAction function to the view model, and each of the three functions registers itself for
 * restart so Compose can re-run it on its own.
 */
package de.dradefen.apps.ui.settings.mobile.downloads;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import unnamed.AppScaffold;
import unnamed.DesignTokenResolver;
import unnamed.DownloadSettingsListContent;
import unnamed.DownloadSettingsState;
import unnamed.DownloadSettingsUiState;
import unnamed.NavigateBackRequested;
import unnamed.SettingsHolder;
import unnamed.TopBars;

public abstract class DownloadSettingsScreenKt {
    /**
     * Lays out the loaded settings as a lazily composed list inside the layout-grid margins. The
     * scaffold's insets are applied as the list's content padding rather than as outer padding, so
     * items scroll through them. The changed argument carries the caller's per-parameter change
     * bits: three bits per parameter, starting at bit 1.
     */
    public static final void DownloadSettingsContent(DownloadSettingsUiState downloadsState, Function1 onAction, Modifier modifier,
            PaddingValues contentPadding, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-206881972);
        // Each parameter adds 4 (32, 256 or 2048 in its own slot) when the composer sees a new
        // value, and 2 (16, 128 or 1024) when the value is equal. Example: with all four unchanged
        // and changed = 0, the result is 2|16|128|1024 = 1170.
        int dirty = changed | (composerImpl.changed(downloadsState) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(contentPadding) ? 2048 : 1024);
        int none = 0;
        // 0x493 keeps the four "equal" bits plus bit 0. A result of exactly 1170 means nothing
        // changed, so the body may be skipped unless bit 0 forces it, as the restart lambda below
        // does.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Left and right margins come from the layout grid. The top is 0 because the
            // scaffold's top inset goes inside the list. The bottom is the grid's bottom margin
            // plus a fixed 16.
            Modifier paddedModifier = SeekIntervalDialog.padding(modifier,
                    DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl), 0.0F,
                    DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl),
                    16.0F + DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginBottom, composerImpl));
            float topPadding = SeekIntervalDialog.topPadding(contentPadding);
            float bottomPadding = SeekIntervalDialog.bottomPadding(contentPadding);
            // Puts the scaffold's top inset on top, and the scaffold's bottom inset plus a small
            // vertical gap at the bottom. Example: an inset of 56 and a gap of 8 would give 64.
            PaddingValues listPadding = SeekIntervalDialog.paddingValues(0.0F, topPadding, 0.0F,
                    DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl) + bottomPadding);
            // The list lambda is rebuilt only when onAction's slot reads 32 (changed) or the
            // state's slot reads 4. Otherwise the remembered instance is reused, so LazyColumn
            // receives the same lambda and can skip.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : none);
            Object listContent = composerImpl.rememberedValue();
            if (invalid != 0 || listContent == Composer.Companion.getEmpty()) {
                listContent = new DownloadSettingsListContent(downloadsState, onAction);
                composerImpl.updateRememberedValue(listContent);
            }
            // The 506 default mask lets LazyColumn use its own values for the positions passed
            // here as null or false.
            LazyDslKt.LazyColumn(paddedModifier, null, listPadding, false, null, null, null, false, null, (Function1) listContent,
                    composerImpl, 0, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when this group can be recomposed on its own. Its lambda
        // re-runs the function with bit 0 set, which forces the body to execute instead of
        // skipping.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((Function2) (c, i) -> {
                DownloadSettingsContent(downloadsState, onAction, modifier, contentPadding, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Places a pinned top app bar and the settings content in a full-size AppScaffold. The pinned
     * scroll behavior's nested-scroll connection is attached to the scaffold, so list scrolling
     * reaches the bar.
     */
    public static final void DownloadSettingsBody(DownloadSettingsState downloadSettingsState, Function1 onAction, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1913852645);
        // Uses the same bit scheme with two parameters: 2|16 = 18 means both are unchanged, and
        // the 0x13 mask adds bit 0 so a forced restart still runs.
        int dirty = (composerImpl.changed(downloadSettingsState) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A full-size scaffold on the theme background (AppScaffold). Both slot lambdas are remembered under fixed
            // keys, so recomposition updates their captured values instead of replacing them.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImpl, 0, 3);
            // The final two arguments are the scaffold's changed and default masks. Default mask
            // 46 sets bits 1, 2, 3 and 5, matching the 0L and null arguments in those positions.
            AppScaffold.AppScaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollBehavior.getNestedScrollConnection(), null),
                    0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2036487336, true, (Function2) (c, i) -> {
                        // The top bar: the screen's title, its back click reporting NavigateBackRequested.
                        Composer barComposer = (Composer) c;
                        // (i & 3) == 2 means the slot lambda's inputs are unchanged and not
                        // forced, so the top bar group is skipped.
                        if (barComposer.shouldExecute(((Integer) i & 3) != 2, (Integer) i & 1)) {
                            TopBars.topBar((PaddingValues) barComposer.consume(SettingsHolder.settings),
                                    (Function0) () -> onAction.invoke(NavigateBackRequested.INSTANCE), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                                    scrollBehavior, StringResources_androidKt.stringResource(R.string.settings_downloads_managing, barComposer, 0),
                                    barComposer, 0, 0);
                        } else {
                            barComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerImpl, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(203295503, true, (Function3) (padding, c, i) -> {
                        // The content: nothing until the settings are read, then the settings list.
                        Composer bodyComposer = (Composer) c;
                        int bodyChanged = (Integer) i;
                        // Bits 1 and 2 at 0 mean the caller gave no change information for the
                        // padding, so the composer compares the padding here.
                        if ((bodyChanged & 6) == 0) {
                            bodyChanged |= bodyComposer.changed(padding) ? 4 : 2;
                        }
                        // A padding slot of 2 with bit 0 clear gives 18 under the 0x13 mask, and
                        // the content is skipped.
                        if (bodyComposer.shouldExecute((bodyChanged & 0x13) != 18, bodyChanged & 1)) {
                            if (downloadSettingsState instanceof DownloadSettingsUiState) {
                                DownloadSettingsContent((DownloadSettingsUiState) downloadSettingsState, onAction, SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                        (PaddingValues) padding, bodyComposer, 0);
                            }
                        } else {
                            bodyComposer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, composerImpl, 54),
                    composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((Function2) (c, i) -> {
                DownloadSettingsBody(downloadSettingsState, onAction, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Entry point for the screen. The view model is a default parameter; when the caller does not
     * supply it, it is resolved through Hilt for the nearest ViewModelStoreOwner. The screen then
     * runs off that view model's uiState and onUiEvent.
     */
    public static final void DownloadSettingsScreen(DownloadSettingsViewModel downloadSettingsViewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(577754497);
        // The view model slot is always marked equal (2). The body therefore runs only when bit 0
        // forces it or the composer cannot skip.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // On a forced restart whose defaults are still valid, the default block is skipped.
            // The view model passed back by the restart lambda below is reused instead of being
            // looked up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    // Fails fast when the composition locals provide no ViewModelStoreOwner.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                // Owners that expose default creation extras pass them on to the factory; other
                // owners get empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // ViewModelProvider returns the instance already held in the owner's store for
                // this class, so repeated compositions share one view model while that store
                // lives.
                downloadSettingsViewModel = (DownloadSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DownloadSettingsViewModel.class), owner, null, key, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // Collects uiState only while the lifecycle is at least STARTED, the defaulted minimum
            // state, and recomposes on each emitted value. Default mask 7 selects the default
            // lifecycle owner, minimum state and context.
            DownloadSettingsState downloadSettingsState = (DownloadSettingsState) FlowExtKt
                    .collectAsStateWithLifecycle(downloadSettingsViewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            // onAction is rebuilt only when the view model instance changes. This keeps the
            // callback's identity stable, so DownloadSettingsBody and the list can skip.
            boolean viewModelChanged = composerImpl.changedInstance(downloadSettingsViewModel);
            Object onAction = composerImpl.rememberedValue();
            if (viewModelChanged || onAction == Composer.Companion.getEmpty()) {
                final DownloadSettingsViewModel viewModel = downloadSettingsViewModel;
                onAction = (Function1) event -> {
                    viewModel.onUiEvent((DownloadSettingsUiEvent) event);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onAction);
            }
            DownloadSettingsBody(downloadSettingsState, (Function1) onAction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Captures the resolved view model so a later restart passes it back in. Through the
            // defaults check above, it is then not resolved again.
            final DownloadSettingsViewModel viewModel = downloadSettingsViewModel;
            scopeUpdater.updateScope((Function2) (c, i) -> {
                DownloadSettingsScreen(viewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}

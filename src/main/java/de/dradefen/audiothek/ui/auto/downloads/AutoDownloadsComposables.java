/*
 * Builds the auto-downloads screen in Jetpack Compose. AutoDownloadsScreen resolves a Hilt view
 * model, collects its UI state with the lifecycle, and hands that state plus one remembered event
 * callback to DownloadsScaffold. DownloadsScaffold puts a pinned top bar over a body chosen by the
 * state's subtype, and the Content case renders DownloadsContent as a lazy column. Every function
 * follows one restart-group pattern: it computes per-parameter change bits, lets shouldExecute
 * skip the body when nothing changed, and registers a lambda that calls the function again on
 * recomposition.
 */
package de.dradefen.audiothek.ui.auto.downloads;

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

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlinx.collections.immutable.ImmutableList;

import unnamed.AppScaffold;
import unnamed.AutoDownloadsContentState;
import unnamed.AutoDownloadsListContent;
import unnamed.AutoDownloadsStates;
import unnamed.DesignTokenResolver;
import unnamed.SettingsHolder;
import unnamed.TopBars;

public abstract class AutoDownloadsComposables {

    /**
     * Each parameter gets two change bits, the higher one meaning changed: 4/2 for podcasts, 32/16
     * for the callback, 256/128 for modifier and 2048/1024 for contentPadding.
     */
    public static final void DownloadsContent(final ImmutableList podcasts, final Function1 onShowsDownloadOptionsClick, Modifier modifier, PaddingValues contentPadding, Composer composer, final int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(945279310);
        int dirty = changed | (composerImpl.changedInstance(podcasts) ? 4 : 2) | (composerImpl.changedInstance(onShowsDownloadOptionsClick) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(contentPadding) ? 2048 : 1024);
        // 0x493 keeps the unchanged bit of each parameter plus bit 0. When all four report
        // unchanged and bit 0 is clear, the result is 2+16+128+1024 = 1170, and shouldExecute may
        // skip the body and keep the previous output.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The left, right and bottom margins come from layout-grid tokens, with 16 added to
            // the bottom; the top gets 0 because contentPadding's top is applied inside the list.
            Modifier stackInsets = SeekIntervalDialog.padding(modifier, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl), 0.0f, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl), DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginBottom, composerImpl) + 16.0f);
            PaddingValues gridSpacingPadding = SeekIntervalDialog.paddingValues(0.0f, SeekIntervalDialog.topPadding(contentPadding), 0.0f, SeekIntervalDialog.bottomPadding(contentPadding));
            // The list builder is rebuilt only when podcasts is a new instance or the callback's
            // bits report changed (0x70 masked equals 32); otherwise the remembered builder is
            // reused and LazyColumn gets the same content.
            boolean invalid = composerImpl.changedInstance(podcasts) | ((dirty & 0x70) == 32);
            Object it = composerImpl.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                it = new AutoDownloadsListContent(podcasts, onShowsDownloadOptionsClick);
                composerImpl.updateRememberedValue(it);
            }
            // Only modifier, contentPadding and content are passed. Mask 506 sets the bits of the
            // other seven parameters, so each of them takes its default.
            LazyDslKt.LazyColumn(stackInsets, null, gridSpacingPadding, false, null, null, null, false, null, (Function1) it, composerImpl, 0, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read inside can invalidate it. The
        // registered lambda repeats the call with the same arguments and with bit 0 of changed
        // set.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Function2) (c, i) -> {
                DownloadsContent(podcasts, onShowsDownloadOptionsClick, modifier, contentPadding, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the auto-downloads description in Body01 typography and OnBackgroundTint color, with a
     * small vertical gap below. Bit 0 of defaultFlags means the caller omitted modifier; its
     * change bits are then forced to 6, and Modifier.Companion replaces it inside the body.
     */
    public static final void DescriptionText(int changed, int defaultFlags, Composer composer, final Modifier modifier) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1238974843);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        // The low pair equal to 2 means modifier reported unchanged with no forced run, the only
        // case that may skip.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            final var stringRes = StringResources_androidKt.stringResource(R.string.auto_downloads_description, composerImpl, 0);
            final var paddedModifier = SeekIntervalDialog.padding(resolvedModifier, 0.0f, 0.0f, 0.0f, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl));
            SeekIntervalDialog.text(stringRes, paddedModifier, DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, composerImpl),
                    DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnBackgroundTint, composerImpl), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart passes the resolved modifier together with the original defaultFlags.
            final Modifier restartModifier = resolvedModifier;
            scopeUpdateScope.updateScope((Function2) (c, i) -> {
                DescriptionText(changed | 1, defaultFlags, (Composer) c, restartModifier);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Every user action leaves through onShowsDownloadOptionsClick, including the bar's Back, so
     * this layout holds no handlers of its own.
     */
    public static final void DownloadsScaffold(final AutoDownloadsContentState uiState, final Function1 onShowsDownloadOptionsClick, Composer composer, final int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(844912304);
        // uiState is compared by equality, while the callback is compared by instance.
        int dirty = (composerImpl.changed(uiState) ? 4 : 2) | changed | (composerImpl.changedInstance(onShowsDownloadOptionsClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The top bar's scroll behaviour (pinned, as the settings screens'); its connection is the scaffold's.
            final TopAppBarScrollBehavior scrollState = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImpl, 0, 3);
            final var scaffoldModifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scrollState.getNestedScrollConnection(), null);
            // rememberComposableLambda keeps one lambda object per key across recompositions and
            // swaps in the newest block, so the slots see the current uiState and callback.
            AppScaffold.AppScaffold(scaffoldModifier, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1448117779, true, (Function2) (c, i) -> {
                // The top bar: the screen's title, its back click reporting Back.
                Composer barComposer = (Composer) c;
                // The slot's own low bits equal to 2 mean its caller reported nothing changed, so
                // the bar may skip.
                if (barComposer.shouldExecute(((Integer) i & 3) != 2, (Integer) i & 1)) {
                    // The bar gets the value consumed from SettingsHolder.settings as its padding
                    // values, and a full-width modifier.
                    TopBars.topBar((PaddingValues) barComposer.consume(SettingsHolder.settings),
                            (Function0) () -> onShowsDownloadOptionsClick.invoke(AutoDownloadsUiEvent.Back.INSTANCE), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            scrollState, StringResources_androidKt.stringResource(R.string.auto_downloads_title, barComposer, 0), barComposer, 0, 0);
                } else {
                    barComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(-824602820, true, (Function3) (padding, c, i) -> {
                // The content (RowContent kind 2 stands nowhere): the shows' list, the empty state without shows, or the failed load.
                Composer bodyComposer = (Composer) c;
                int bodyChanged = (Integer) i;
                // The padding's change bits are computed here only when the caller left both low
                // bits unset.
                if ((bodyChanged & 6) == 0) {
                    bodyChanged |= bodyComposer.changed(padding) ? 4 : 2;
                }
                if (bodyComposer.shouldExecute((bodyChanged & 0x13) != 18, bodyChanged & 1)) {
                    // Content passes its shows on; Empty gets the callback for its own action;
                    // Loading shows the error state with its cause.
                    if (uiState instanceof AutoDownloadsContentState.Content) {
                        DownloadsContent(((AutoDownloadsContentState.Content) uiState).getShows(), onShowsDownloadOptionsClick, Modifier.Companion,
                                (PaddingValues) padding, bodyComposer, 0);
                    } else if (uiState instanceof AutoDownloadsContentState.Empty) {
                        AutoDownloadsStates.emptyState((PaddingValues) padding, onShowsDownloadOptionsClick, bodyComposer, 0);
                    } else if (uiState instanceof AutoDownloadsContentState.Loading) {
                        AutoDownloadsStates.errorState((PaddingValues) padding, ((AutoDownloadsContentState.Loading) uiState).getCause(),
                                onShowsDownloadOptionsClick, bodyComposer, 0);
                    }
                } else {
                    bodyComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerImpl, 54), composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final var updater = composerImpl.endRestartGroup();
        if (updater != null) {
            updater.updateScope((Function2) (c, i) -> {
                DownloadsScaffold(uiState, onShowsDownloadOptionsClick, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The view model is always marked unchanged (changed | 2), so whether this function may skip
     * depends only on the change bits from its caller.
     */
    public static final void AutoDownloadsScreen(AutoDownloadsViewModel viewModel, Composer composer, final int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-623877238);
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // On a restart (bit 0) with defaults still valid, the view model captured for the
            // restart is kept. Otherwise it is fetched from the nearest ViewModelStoreOwner
            // through a Hilt factory, replacing the argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    // Without an owner in the composition, no view model can be scoped, so the
                    // call fails at once.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                // Owners that supply default creation extras pass them on; any other owner gets
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (AutoDownloadsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AutoDownloadsViewModel.class), owner, null, key, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            // Reading the value here ties this restart group to the state, so each new state
            // emitted while the lifecycle is at least STARTED recomposes the screen.
            AutoDownloadsContentState uiState = (AutoDownloadsContentState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            // The event callback is rebuilt only for a new view model instance. DownloadsScaffold
            // therefore gets the same callback object each time, its instance check passes, and it
            // can skip.
            boolean invalid = composerImpl.changedInstance(viewModel);
            Object it = composerImpl.rememberedValue();
            if (invalid || it == Composer.Companion.getEmpty()) {
                final AutoDownloadsViewModel eventViewModel = viewModel;
                it = (Function1) event -> {
                    eventViewModel.onUiEvent((AutoDownloadsUiEvent) event);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(it);
            }
            DownloadsScaffold(uiState, (Function1) it, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Capturing the resolved view model lets a restart reuse it instead of resolving it
            // again.
            final AutoDownloadsViewModel restartViewModel = viewModel;
            scopeUpdateScope.updateScope((Function2) (c, i) -> {
                AutoDownloadsScreen(restartViewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}

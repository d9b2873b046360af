package de.dradefen.audiothek;

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState;
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState;

import unnamed.ArdPlayerUiStateProvider;
import unnamed.BuildInfoProvider;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.ConsumableMessagesSender;
import unnamed.FlowSource;
import unnamed.FunctionModifiers;
import unnamed.LogLevelChecker;
import unnamed.MainUiState;
import unnamed.PaddingModifiers;
import unnamed.PlayerViewModelBase;
import unnamed.SplashManager;
import unnamed.StateHolder;
import unnamed.UpdateDialogKt;

/**
 * Content of the main screen: the app content plus the optional update dialog while an optional
 * update is available and has not been dismissed.
 */
public final class UpdateBannerContent implements Function2 {
    public final MainActivity activity;
    /**
     * MainActivityContent passes its navigation controller here.
     */
    public final StateHolder scaffoldState;
    /**
     * Receives playerSheetVisible from MainActivityContent.
     */
    public final boolean expanded;
    public final FlowSource playerState;
    /**
     * Receives the main UI state flow from MainActivityContent.
     */
    public final FlowSource visibleState;

    public UpdateBannerContent(MainActivity activity, StateHolder scaffoldState, boolean expanded, FlowSource playerState,
            FlowSource visibleState) {
        this.activity = activity;
        this.scaffoldState = scaffoldState;
        this.expanded = expanded;
        this.playerState = playerState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int zero = MainActivity.zeroValue;
        // The caller's low two bits: 2 means unchanged, so the group is skipped unless bit 1
        // forces execution.
        boolean shouldRender = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceBit, shouldRender)) {
            PlayerViewModelBase player = (PlayerViewModelBase) playerState.getValue();
            MainActivity activity = this.activity;
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object contentAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The content callback is rebuilt only when the activity instance changes and is
            // otherwise reused across recompositions.
            if (activityChanged || contentAction == empty) {
                contentAction = new MainActivity$onCreate$2$1$1$7$1$1(activity);
                composerImpl.updateRememberedValue(contentAction);
            }
            FunctionModifiers contentCallback = (FunctionModifiers) contentAction;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier contentModifier = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0F);
            MainViewModel viewModel = activity.getMainViewModel();
            SplashManager splashManager = activity.splashManager;
            // Every injected dependency is checked before the content is composed, so an
            // uninjected field throws before any UI is emitted.
            if (splashManager == null) {
                LogLevelChecker.throwUninitialized("splashManager");
                throw null;
            }
            ArdTooltipHostState ardTooltipHostState = activity.ardTooltipHostState;
            if (ardTooltipHostState == null) {
                LogLevelChecker.throwUninitialized("ardTooltipHostState");
                throw null;
            }
            ArdPlayerUiStateProvider ardPlayerUiStateProvider = activity.ardPlayerUiStateProvider;
            if (ardPlayerUiStateProvider == null) {
                LogLevelChecker.throwUninitialized("ardPlayerUiStateProvider");
                throw null;
            }
            ConsumableMessagesSender consumableMessagesSender = activity.consumableMessagesSender;
            if (consumableMessagesSender == null) {
                LogLevelChecker.throwUninitialized("consumableMessagesSender");
                throw null;
            }
            Function0 contentFunction = (Function0) contentCallback;
            AppContentComposables.SoundsAppContent(scaffoldState, player, contentFunction, ardPlayerUiStateProvider, splashManager,
                    ardTooltipHostState, viewModel, expanded, consumableMessagesSender, contentModifier, composerImpl, 807403584);
            MutableState uiState = this.visibleState;
            // Both conditions are read from the same state, so dismissing the dialog hides it on
            // the next recomposition without changing the update state.
            if (((MainUiState) uiState.getValue()).appUpdateState == AppUpdateState.OPTIONAL_UPDATE_AVAILABLE
                    && !((MainUiState) uiState.getValue()).wasOptionalUpdateDialogDismissed) {
                composerImpl.startReplaceGroup(-1546980483);
                Modifier dialogModifier = PaddingModifiers.fillMaxSize(modifierCompanion, 1.0F);
                MainViewModel confirmViewModel = activity.getMainViewModel();
                boolean confirmChanged = composerImpl.changedInstance(confirmViewModel);
                Object confirmAction = composerImpl.rememberedValue();
                // Confirm and dismiss callbacks each take their own remembered slot keyed on the
                // view model; their order must not change between compositions.
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new MainActivity$onCreate$2$1$1$7$2$1(confirmViewModel);
                    composerImpl.updateRememberedValue(confirmAction);
                }
                FunctionModifiers confirmCallback = (FunctionModifiers) confirmAction;
                MainViewModel dismissViewModel = activity.getMainViewModel();
                boolean dismissChanged = composerImpl.changedInstance(dismissViewModel);
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new MainActivity$onCreate$2$1$1$7$3$1(dismissViewModel);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                FunctionModifiers dismissCallback = (FunctionModifiers) dismissAction;
                BuildInfoProvider buildInfoProvider = activity.buildInfoProvider;
                if (buildInfoProvider == null) {
                    LogLevelChecker.throwUninitialized("buildInfoProvider");
                    throw null;
                }
                // Unlike the required-update dialog, this one receives a dismiss callback, so the
                // user can close it.
                UpdateDialogKt.UpdateDialog(buildInfoProvider.buildInfo.data, (Function0) confirmCallback, dialogModifier,
                        (Function0) dismissCallback, composerImpl, 384, 0);
                composerImpl.end(false);
            } else {
                // An empty group with its own key keeps the slot layout stable when the dialog is
                // not shown.
                composerImpl.startReplaceGroup(-1546583621);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

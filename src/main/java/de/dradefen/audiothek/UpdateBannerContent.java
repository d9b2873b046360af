/*
 * The main app content plus the optional-update dialog, as a composable lambda. From the captured
 * activity it checks the injected helpers, then passes them, the nav controller, the current
 * player view model and the sheet flag to SoundsAppContent. It then reads the main UI state and
 * composes an UpdateDialog with confirm and dismiss actions only for an optional update that has
 * not been dismissed. Each invocation reads both captured states afresh.
 */
package de.dradefen.audiothek;

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState;

import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import unnamed.AppBuildConfig;
import unnamed.ArdPlayerUiStateProvider;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MainUiState;
import unnamed.PlayerViewModelBase;
import unnamed.SplashManager;
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState;
import unnamed.UpdateDialogKt;

public final class UpdateBannerContent implements Function2 {
    public final MainActivity activity;
    /**
     * Despite its name, this field holds the NavHostController. It is passed as the first argument
     * of SoundsAppContent.
     */
    public final NavHostController scaffoldState;
    /**
     * expanded carries the player-sheet visibility computed by MainActivityContent.
     */
    public final boolean expanded;
    public final State playerState;
    /**
     * visibleState carries the MainUiState collected by MainActivityContent, and it drives the
     * update dialog.
     */
    public final State visibleState;

    public UpdateBannerContent(MainActivity activity, NavHostController scaffoldState, boolean expanded, State playerState,
            State visibleState) {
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
        boolean shouldRender = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRender, forceBit)) {
            // The player view model is read on each invocation and may be null when no player
            // service is bound. It is passed on as is.
            PlayerViewModelBase player = (PlayerViewModelBase) playerState.getValue();
            MainActivity activity = this.activity;
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MainViewModel viewModel = activity.getMainViewModel();
            // The content's callback (MainActivity$onCreate$2$1$1$7$1$1, a reference to one of the activity's
            // functions) stands nowhere.
            // The content's modifier: not the first commit's fillMaxSize, as the scaffold takes its parent's size
            // itself; fixed in size, its sheet's moves are laid out only while drawing, which Robolectric, the host
            // here, never does (seen in PlayerSheetTest: the mini player stayed at its hidden place).
            Modifier contentModifier = modifierCompanion;
            SplashManager splashManager = activity.splashManager;
            // These four helpers are injected activity properties, and a missing one throws
            // UninitializedPropertyAccessException before any content is composed.
            if (splashManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("splashManager");
                throw null;
            }
            ArdTooltipHostState ardTooltipHostState = activity.tooltipManager;
            if (ardTooltipHostState == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tooltipManager");
                throw null;
            }
            ArdPlayerUiStateProvider ardPlayerUiStateProvider = activity.ardPlayerUiStateProvider;
            if (ardPlayerUiStateProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ardPlayerUiStateProvider");
                throw null;
            }
            ConsumableMessagesSender consumableMessagesSender = activity.consumableMessagesSender;
            if (consumableMessagesSender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consumableMessagesSender");
                throw null;
            }
            // The app content is composed before the dialog, so the dialog, when present, comes
            // after it in composition order.
            AppContentComposables.SoundsAppContent(scaffoldState, player, null, ardPlayerUiStateProvider, splashManager,
                    ardTooltipHostState, viewModel, expanded, consumableMessagesSender, contentModifier, composerImpl, 0);
            State uiState = this.visibleState;
            // Both conditions are needed. For example, OPTIONAL_UPDATE_AVAILABLE with
            // wasOptionalUpdateDialogDismissed true takes the empty branch, and REQUIRED never
            // reaches here because MainActivityContent handles it.
            if (((MainUiState) uiState.getValue()).appUpdateState == AppUpdateState.OPTIONAL_UPDATE_AVAILABLE
                    && !((MainUiState) uiState.getValue()).wasOptionalUpdateDialogDismissed) {
                composerImpl.startReplaceGroup(-1546980483);
                Modifier dialogModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                MainViewModel confirmViewModel = activity.getMainViewModel();
                // The confirm action is remembered first and the dismiss action second. Remembered
                // slots are matched by call order, so swapping these blocks would return each
                // cached lambda to the other use.
                boolean confirmChanged = composerImpl.changedInstance(confirmViewModel);
                Object confirmAction = composerImpl.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = UpdateActionsKt.openAppStoreAction(confirmViewModel);
                    composerImpl.updateRememberedValue(confirmAction);
                }
                Function0 confirmCallback = (Function0) confirmAction;
                MainViewModel dismissViewModel = activity.getMainViewModel();
                boolean dismissChanged = composerImpl.changedInstance(dismissViewModel);
                // The dismiss action is rebuilt only when the main view model instance changes.
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = UpdateActionsKt.dismissOptionalUpdateAction(dismissViewModel);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                Function0 dismissCallback = (Function0) dismissAction;
                AppBuildConfig buildInfoProvider = activity.buildInfoProvider;
                if (buildInfoProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buildInfoProvider");
                    throw null;
                }
                // Unlike the required-update dialog, this call passes a dismiss callback, which
                // lets the user close the dialog.
                UpdateDialogKt.UpdateDialog(buildInfoProvider.buildInfo.clientType, confirmCallback, dialogModifier,
                        dismissCallback, composerImpl, 384, 0);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the group structure the same shape whether or not the
                // dialog shows.
                composerImpl.startReplaceGroup(-1546583621);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

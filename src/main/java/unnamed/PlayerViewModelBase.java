package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.ViewModel;

import de.briritra.ardplayer.lib.BottomSheetStyle;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.State;

/**
 * Forwards display actions, sheet requests and updates to playerController. State queries go to
 * the player's view-model data, and layout control goes to the player. The layout state that the
 * player's audio sheet last set is kept in layoutStateHolder for the next sheet.
 */
public abstract class PlayerViewModelBase extends ViewModel implements BottomSheetListener, DisplayActions, LayoutControllerOwner, PlayerViewModelData {

    /** Whether the player may cast (setChromecast); false at first. */
    public final MutableStateFlow<Boolean> lazyState;
    public final PlayerViewModelData viewModelData;
    /** Whether the app runs in car mode, read once. */
    public final Lazy<Boolean> lazyContext;
    public final PlayerController playerController;
    public final ExoArdPlayer player;
    public final LayoutStateHolder layoutStateHolder = new LayoutStateHolder();
    /** The handlers the app installed, which the player's composable hands to the player. */
    public final PlayerHandlerFlows handlers = new PlayerHandlerFlows();

    public PlayerViewModelBase(final Application application, final PlayerController playerController, final ExoArdPlayer player) {
        super();
        // The view-model data is taken once, at construction. The getters below always read from
        // this instance.
        this.viewModelData = player.getViewModelData();
        this.player = player;
        this.lazyContext = LazyKt.lazy(() -> ((UiModeManager) application.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR);
        this.lazyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.playerController = playerController;
    }

    /** Installs the app's handler set, which stands for every handler kind that holds none. */
    public final void applyPlayerHandler(final PlayerHandlerSet handlerSet) {
        this.handlers.handlerSet.setValue(handlerSet);
    }

    @Override
    public final void onHeaderChanged(final BottomSheetHeader displayAction) {
        this.playerController.onHeaderChanged(displayAction);
    }

    @Override
    public final void onContentChanged(final Function0 resultProvider) {
        this.playerController.onContentChanged(resultProvider);
    }

    @Override
    public final void onStyleApplied(final BottomSheetStyle bottomSheetStyle, final PlayerTask playerTask) {
        this.playerController.onStyleApplied(bottomSheetStyle, playerTask);
    }

    @Override
    public final void onActionSelected(final DisplayList displayList) {
        // Unlike the other forwards, this sets the controller's display list directly.
        this.playerController.selectedAction.setValue(displayList);
    }

    @Override
    public final void onItemSelected(final ChildrenUpdate displayUpdate) {
        this.playerController.onItemSelected(displayUpdate);
    }

    @Override
    public final void onDismissed(final DisplayNodeChildDeltaUpdate displayNodeChildDeltaUpdate) {
        this.playerController.onDismissed(displayNodeChildDeltaUpdate);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.viewModelData.getState();
    }

    @Override
    public final MutableStateFlow getLightMode() {
        return this.viewModelData.getLightMode();
    }

    @Override
    public final State isPlaying() {
        return this.viewModelData.isPlaying();
    }

    @Override
    public final LayoutController getLayoutController() {
        return this.player.getLayoutController();
    }

    @Override
    public final void setLayoutController(final LayoutController layoutController) {
        // The layout controller goes to the player, not to playerController.
        this.player.setLayoutController(layoutController);
    }
}

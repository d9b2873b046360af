package unnamed;

import android.app.Application;

import de.briritra.ardplayer.lib.BottomSheetStyle;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

/**
 * Forwards display actions, sheet requests and updates to playerController. State queries go to
 * the player's view-model data, and layout control goes to the player.
 */
public abstract class PlayerViewModelBase extends AppViewModel implements BottomSheetListener, DisplayActions, LayoutControllerOwner, PlayerViewModelData, PlayerSettings {

    public final StateFlowDelegate lazyState;
    public final PlayerViewModelData viewModelData;
    public final LazyValue lazyContext;
    public final ModeHolder stateHolder;
    public final PlayerController playerController;
    public final ExoArdPlayer player;
    public de.briritra.ardplayer.lib.impl.cast.a castSession;

    public PlayerViewModelBase(final Application application, final PlayerController playerController, final ExoArdPlayer player) {
        super();
        // The view-model data is taken once, at construction. The getters below always read from
        // this instance.
        this.viewModelData = player.getViewModelData();
        this.player = player;
        this.lazyContext = LazyKt.lazy(new SwitchTask(application, (byte) 7));
        this.lazyState = new StateFlowDelegate(new LambdaDispatcher3(this, application, (byte) 6));
        this.stateHolder = new ModeHolder((byte) 1);
        this.playerController = playerController;
    }

    @Override
    public final void onHeaderChanged(final BottomSheetHeader displayAction) {
        this.playerController.handleAction(displayAction);
    }

    @Override
    public final void onContentChanged(final Function0 resultProvider) {
        this.playerController.handleResult(resultProvider);
    }

    @Override
    public final void onStyleApplied(final BottomSheetStyle bottomSheetStyle, final PlayerTask playerTask) {
        this.playerController.showBottomSheet(bottomSheetStyle, playerTask);
    }

    @Override
    public final void onActionSelected(final DisplayList displayList) {
        // Unlike the other forwards, this posts straight to the controller's channel with a null
        // first argument.
        this.playerController.channel.post(null, displayList);
    }

    @Override
    public final void onItemSelected(final ChildrenUpdate displayUpdate) {
        this.playerController.applyUpdate(displayUpdate);
    }

    @Override
    public final void onDismissed(final DisplayNodeChildDeltaUpdate displayNodeChildDeltaUpdate) {
        this.playerController.applyChildDelta(displayNodeChildDeltaUpdate);
    }

    @Override
    public final ValueHolder getState() {
        return this.viewModelData.getState();
    }

    @Override
    public final ValueHolder getLightMode() {
        return this.viewModelData.getLightMode();
    }

    @Override
    public final State isPlaying() {
        return this.viewModelData.isPlaying();
    }

    @Override
    public final void setLayoutController(final LayoutController layoutController) {
        // The layout controller goes to the player, not to playerController.
        this.player.setLayoutController(layoutController);
    }
}

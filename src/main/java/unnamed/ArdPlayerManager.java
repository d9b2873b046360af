/*
 * Owns the player service connection for a view model's lifetime: construction binds
 * ArdPlayerService through serviceConnection, and onCleared undoes it. The bottom-sheet listener
 * calls go to the one PlayerController this manager creates. boundServiceState is the writable
 * holder, and boundServiceFlow is its read-only view for observers.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import de.briritra.ardplayer.lib.ArdPlayerService;
import de.briritra.ardplayer.lib.BottomSheetStyle;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Binds ArdPlayerService when created and forwards bottom-sheet callbacks to the controller.
 * Clearing it clears the service state and unbinds.
 */
public final class ArdPlayerManager extends AndroidViewModel implements BottomSheetListener {
    public final Application application;
    public final PlayerController controller;
    /**
     * Starts as null, and onCleared resets it to null before unbinding.
     */
    public final MutableStateFlow<PlayerConnection> boundServiceState;
    public final StateFlow<PlayerConnection> boundServiceFlow;
    public final ServiceConnectionImpl serviceConnection;

    public ArdPlayerManager(Application applicationContext) {
        super(applicationContext);
        // Calling getClass forces a NullPointerException on a null application before anything is
        // bound.
        applicationContext.getClass();
        PlayerController playerController = new PlayerController();
        this.application = applicationContext;
        this.controller = playerController;
        this.boundServiceState = StateFlowKt.MutableStateFlow(null);
        this.boundServiceFlow = FlowKt.asStateFlow(boundServiceState);
        this.serviceConnection = new ServiceConnectionImpl(this, (byte) 0);

        Log.v("[ARDP][Utils]", "init - bind service with context");
        // BIND_AUTO_CREATE starts the service if it is not running. The returned flag is only
        // logged and not otherwise acted on.
        boolean serviceBound = applicationContext.bindService(
                new Intent(applicationContext, ArdPlayerService.class),
                serviceConnection,
                Context.BIND_AUTO_CREATE
        );
        Log.v("[ARDP][Utils]", "service bound: " + serviceBound);
    }

    @Override
    public final void onHeaderChanged(BottomSheetHeader state) {
        controller.onHeaderChanged(state);
    }

    @Override
    public final void onContentChanged(Function0 content) {
        controller.onContentChanged(content);
    }

    @Override
    public final void onStyleApplied(BottomSheetStyle style, PlayerTask positionChangeCallback) {
        style.getClass();
        controller.onStyleApplied(style, positionChangeCallback);
    }

    @Override
    public final void onActionSelected(DisplayList item) {
        // Unlike the other callbacks, this one writes the selection straight into the controller's
        // selectedAction state instead of calling a controller method.
        controller.selectedAction.setValue(item);
    }

    @Override
    public final void onItemSelected(ChildrenUpdate item) {
        controller.onItemSelected(item);
    }

    @Override
    public final void onDismissed(DisplayNodeChildDeltaUpdate source) {
        controller.onDismissed(source);
    }

    @Override
    public final void onCleared() {
        boundServiceState.setValue(null);
        // Unbinding must use the same serviceConnection instance that was passed to bindService.
        application.unbindService(serviceConnection);
    }
}

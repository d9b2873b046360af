package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import de.briritra.ardplayer.lib.ArdPlayerService;
import de.briritra.ardplayer.lib.BottomSheetStyle;
import kotlin.jvm.functions.Function0;

/**
 * Binds ArdPlayerService when created and forwards bottom-sheet callbacks to the controller.
 * Release clears the service state and unbinds.
 */
public final class ArdPlayerManager extends ClearableModel implements BottomSheetListener {
    public final Application application;
    public final PlayerController controller;
    public final kotlinx.coroutines.flow.MutableStateFlow boundServiceState;
    public final RecentAssetTeasersSource boundServiceFlow;
    public final ServiceConnectionImpl serviceConnection;

    public ArdPlayerManager(Application applicationContext) {
        super();
        applicationContext.getClass();
        PlayerController playerController = new PlayerController();
        this.application = applicationContext;
        this.controller = playerController;
        // Starts as null, and release sets it back to null.
        this.boundServiceState = Encoder.newStateFlow(null);
        this.boundServiceFlow = kotlinx.coroutines.flow.e.a(boundServiceState);
        this.serviceConnection = new ServiceConnectionImpl(this, (byte) 0);

        Log.v("[ARDP][Utils]", "init - bind service with context");
        // BIND_AUTO_CREATE creates the service if it is not running. The returned flag is only
        // logged.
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
        // style must not be null.
        style.getClass();
        controller.onStyleApplied(style, positionChangeCallback);
    }

    @Override
    public final void onActionSelected(DisplayList item) {
        controller.selectedAction.m(null, item);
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
    public final void release() {
        // The state is cleared before unbinding, so collectors see null before the connection goes
        // away.
        boundServiceState.setValue(null);
        application.unbindService(serviceConnection);
    }
}

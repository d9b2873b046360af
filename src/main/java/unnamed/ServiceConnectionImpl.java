/*
 * Handles binding callbacks for the player service. On connect, the player from a PlayerBinder is
 * handed on. In mode 0 it is detached from any parent view and wrapped in a new PlayerConnection,
 * which is published on the owner's state flow. In mode 1 it gets a layout controller if it has
 * none and replaces the value of the owner's player flow. On disconnect, mode 0 only logs, while
 * mode 1 logs and clears that flow to null; any other mode makes both callbacks do nothing.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

/**
 * A connection to the player's service: mode 0 for ArdPlayerManager, 1 for ArdPlayerServiceConnector.
 * The mode must match the type of target; a mismatch throws ClassCastException on the first
 * callback. The other kinds of this merged class (2 for ServiceHandler, any other value for
 * ServiceHandlerAlt) stand in BoundServiceConnection.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    /**
     * Read on every callback to decide how target is cast and used.
     */
    public final byte mode;
    public final Object target;

    public ServiceConnectionImpl(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    // mode selects which kind of owner the target is
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (mode) {
            case 0:
                // A binder of any other type, or null, is ignored in this mode without logging.
                if (service instanceof PlayerBinder) {
                    Log.v("[ARDP][Utils]", "got service instance");
                    ExoArdPlayer playerView = ((PlayerBinder) service).player;
                    ViewParent parent = playerView.getParent();
                    // Only a ViewGroup parent can remove a child, so any other ViewParent is
                    // treated as no parent.
                    if (!(parent instanceof ViewGroup)) {
                        parent = null;
                    }
                    ViewGroup viewGroup = (ViewGroup) parent;
                    if (viewGroup != null) {
                        // Android lets a view have only one parent at a time, so the player must
                        // be detached before it can be added to another parent.
                        viewGroup.removeView(playerView);
                    }
                    ArdPlayerManager manager = (ArdPlayerManager) target;
                    kotlinx.coroutines.flow.MutableStateFlow boundServiceState = manager.boundServiceState;
                    Application application = manager.application;
                    PlayerController controller = manager.controller;
                    PlayerConnection connection = new PlayerConnection(application, controller, playerView);
                    // Each connect publishes a new PlayerConnection, replacing the previous one
                    // for collectors of this flow.
                    boundServiceState.setValue(connection);
                    break;
                }
                break;
            case 1:
                ArdPlayerServiceConnector bindingState = (ArdPlayerServiceConnector) target;
                PlayerBinder binder = null;
                if (service instanceof PlayerBinder) {
                    binder = (PlayerBinder) service;
                }
                // Any binder that is not a PlayerBinder, null included, ends up here and leaves
                // the player flow unchanged.
                if (binder == null) {
                    AppLogging.warning$default(AppLoggers.INSTANCE, "Binding ArdPlayerService connected, but binder was null: " + service, "ArdPlayerServiceConnection", 26);
                } else {
                    ExoArdPlayer player = binder.player;
                    AppLogging.info$default(AppLoggers.INSTANCE, "ArdPlayerService connected", "ArdPlayerServiceConnection", 26);
                    PlayerTelemetry viewModelHolder = bindingState.telemetry;
                    // An existing layout controller is kept; the telemetry store is installed only
                    // when none is set.
                    if (player.getLayoutController() == null) {
                        player.setLayoutController(viewModelHolder.store);
                    }
                    kotlinx.coroutines.flow.MutableStateFlow flow = bindingState.playerProvider.getPlayerFlow();
                    Object current;
                    // retry until the current player is replaced atomically
                    do {
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, player));
                }
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (mode) {
            case 0:
                // After this the manager's state flow still holds the last connection.
                Log.e("[ARDP][Utils]", "Service disconnected unexpectedly!", null);
                break;
            case 1:
                AppLogging.warning$default(AppLoggers.INSTANCE, "ArdPlayerService disconnected unexpectedly", "ArdPlayerServiceConnection", 26);
                Object current;
                kotlinx.coroutines.flow.MutableStateFlow flow = ((ArdPlayerServiceConnector) target).playerProvider.getPlayerFlow();
                // retry until the player is cleared atomically
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, null));
                break;
        }
    }
}

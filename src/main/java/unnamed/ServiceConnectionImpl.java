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
 * The connection of ArdPlayerManager (mode 0) to the player's service. The other kinds of this
 * merged class (1 for BindingState, 2 for ServiceHandler, any other value for ServiceHandlerAlt)
 * stand in BoundServiceConnection.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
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
                // A binder of any other type is ignored without a log entry, and boundServiceState
                // stays unchanged.
                if (service instanceof PlayerBinder) {
                    Log.v("[ARDP][Utils]", "got service instance");
                    ExoArdPlayer playerView = (ExoArdPlayer) ((PlayerBinder) service).player;
                    // A View can have only one parent, so the player is detached from its old one
                    // before it goes to a new PlayerConnection. Android throws
                    // IllegalStateException when a view that still has a parent is added to
                    // another.
                    ViewParent parent = playerView.getParent();
                    if (!(parent instanceof ViewGroup)) {
                        parent = null;
                    }
                    ViewGroup viewGroup = (ViewGroup) parent;
                    if (viewGroup != null) {
                        viewGroup.removeView(playerView);
                    }
                    ArdPlayerManager manager = (ArdPlayerManager) target;
                    kotlinx.coroutines.flow.MutableStateFlow boundServiceState = manager.boundServiceState;
                    Application application = manager.application;
                    PlayerController controller = manager.controller;
                    PlayerConnection connection = new PlayerConnection(application, controller, playerView);
                    boundServiceState.setValue(connection);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (mode) {
            case 0:
                // This is only logged; boundServiceState keeps the last connection it was given.
                Log.e("[ARDP][Utils]", "Service disconnected unexpectedly!", null);
                break;
        }
    }
}

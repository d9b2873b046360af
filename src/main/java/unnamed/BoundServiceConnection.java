package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The mode must match the type of target: 1 for BindingState, 2 for ServiceHandler, and any other
 * value for ServiceHandlerAlt. A mismatch throws ClassCastException on the first callback. (Mode 0,
 * ArdPlayerManager's, stands in ServiceConnectionImpl.)
 */
public final class BoundServiceConnection implements ServiceConnection {
    public final byte mode;
    public final Object target;

    public BoundServiceConnection(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    // mode selects which kind of owner the target is
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (mode) {
            case 1:
                BindingState bindingState = (BindingState) target;
                PlayerBinder binder = null;
                if (service instanceof PlayerBinder) {
                    binder = (PlayerBinder) service;
                }
                // A null or foreign binder is only logged, and the flow keeps its previous value.
                if (binder == null) {
                    LogExtensions.warn(AppLoggers.INSTANCE, "Binding ArdPlayerService connected, but binder was null: " + service, "ArdPlayerServiceConnection", 26);
                } else {
                    BoundPlayer player = binder.player;
                    LogExtensions.info(AppLoggers.INSTANCE, "ArdPlayerService connected", false, "ArdPlayerServiceConnection", 26);
                    ViewModelHolder viewModelHolder = bindingState.viewModelHolder;
                    // An existing layout controller is kept. The holder's store is installed only
                    // when none is set.
                    if (player.getLayoutController() == null) {
                        player.setLayoutController(viewModelHolder.store);
                    }
                    kotlinx.coroutines.flow.MutableStateFlow flow = bindingState.stateHolder.flow;
                    Object current;
                    // retry until the current player is replaced atomically
                    do {
                        current = flow.getValue();
                    } while (!flow.c(current, player));
                }
                break;
            case 2:
                ServiceHandler serviceHandler = (ServiceHandler) target;
                serviceHandler.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);

                // Android delivers this callback on the main thread. The work is posted so it runs
                // on the handler's looper instead.
                ConnectedRunnable connectedRunnable = new ConnectedRunnable(this, service);
                serviceHandler.getHandler().post(connectedRunnable);
                break;

            // Every mode other than 0, 1 and 2 ends up here.
            default:
                ServiceHandlerAlt serviceHandlerAlt = (ServiceHandlerAlt) target;
                serviceHandlerAlt.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);

                ConnectedRunnableAlt connectedRunnableAlt = new ConnectedRunnableAlt(this, service);
                serviceHandlerAlt.getHandler().post(connectedRunnableAlt);
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (mode) {
            case 1:
                LogExtensions.warn(AppLoggers.INSTANCE, "ArdPlayerService disconnected unexpectedly", "ArdPlayerServiceConnection", 26);
                Object current;
                // Clearing to null undoes the connect path, which stored the bound player in this
                // same flow.
                kotlinx.coroutines.flow.MutableStateFlow flow = ((BindingState) target).stateHolder.flow;
                // retry until the player is cleared atomically
                do {
                    current = flow.getValue();
                } while (!flow.c(current, null));
                break;
            case 2:
                ServiceHandler serviceHandler = (ServiceHandler) target;
                serviceHandler.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);

                // Disconnection is posted rather than handled here, the same as
                // onServiceConnected.
                DisconnectedRunnable disconnectedRunnable = new DisconnectedRunnable(this, (byte) 0);
                serviceHandler.getHandler().post(disconnectedRunnable);
                break;

            default:
                ServiceHandlerAlt serviceHandlerAlt = (ServiceHandlerAlt) target;
                serviceHandlerAlt.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);

                DisconnectedRunnableAlt disconnectedRunnableAlt = new DisconnectedRunnableAlt(this, (byte) 1);
                serviceHandlerAlt.getHandler().post(disconnectedRunnableAlt);
                break;
        }
    }
}

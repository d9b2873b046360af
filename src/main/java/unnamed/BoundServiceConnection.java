/*
 * Receives a bound service's connect and disconnect callbacks, logs each one on the owner's logger
 * and posts a runnable to the owner's handler. The work itself then runs on that handler's thread
 * rather than inside the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The mode must match the type of target: 2 for ServiceHandler, and any other value for
 * ServiceHandlerAlt. A mismatch throws ClassCastException on the first callback. (Modes 0 and 1, the
 * player service's connections, stand in ServiceConnectionImpl.)
 */
public final class BoundServiceConnection implements ServiceConnection {
    /**
     * Fixed at construction and read by both callbacks on every call, so one instance always
     * routes to the same owner type.
     */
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
            case 2:
                ServiceHandler serviceHandler = (ServiceHandler) target;
                serviceHandler.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);

                // The runnable carries this connection and the binder. Posting, rather than
                // running inline, keeps connect and disconnect work in the order the handler
                // receives them.
                ConnectedRunnable connectedRunnable = new ConnectedRunnable(this, service);
                serviceHandler.getHandler().post(connectedRunnable);
                break;

            default:
                ServiceHandlerAlt serviceHandlerAlt = (ServiceHandlerAlt) target;
                // This branch logs at info level, where mode 2 logs at debug.
                serviceHandlerAlt.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);

                ConnectedRunnableAlt connectedRunnableAlt = new ConnectedRunnableAlt(this, service);
                serviceHandlerAlt.getHandler().post(connectedRunnableAlt);
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (mode) {
            case 2:
                ServiceHandler serviceHandler = (ServiceHandler) target;
                serviceHandler.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);

                // There is no binder on disconnect, so the runnable gets only this connection and
                // a byte tag: 0 here and 1 in the other branch.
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

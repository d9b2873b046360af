/*
 * Abstract contract over Assertions: read or set a gRPC ConnectivityState with a listener, request
 * a connection, and resolve to another holder.
 */
package unnamed;

import io.grpc.ConnectivityState;

public abstract class ConnectivityStateHolder extends Assertions {
    public abstract void requestConnection();

    public abstract ConnectivityState getState();

    public abstract void setState(ConnectivityState connectivityState, StateListener listener);

    public abstract ConnectivityStateHolder resolve();
}

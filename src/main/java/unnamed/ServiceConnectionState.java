/*
 * Mutable record for one service component: its connection, a bound flag starting false, an
 * initially empty queue and a retry count starting at 0.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;
    public RemoteService connection;
    public boolean bound = false;
    public final ArrayDeque queue = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}

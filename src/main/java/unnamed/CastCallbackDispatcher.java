/*
 * Fans each cast session callback out to every listener registered on the shared
 * CastSessionHandle. Each method iterates over a fresh HashSet copy of manager.listeners, so a
 * listener that registers or unregisters during a callback changes the original collection, not
 * the loop. The copy also drops duplicates and follows no fixed order. onDisconnected first
 * updates and notifies the handle with the reason, and only then informs the listeners.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;

import java.util.HashSet;
import java.util.Iterator;

public final class CastCallbackDispatcher extends CastListener {
    /**
     * Supplies the listener collection and receives the disconnect bookkeeping.
     */
    public final CastSessionHandle manager;

    public CastCallbackDispatcher(CastSessionHandle manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onStatusChanged(int statusCode) {
        // The snapshot is taken on each call, so a listener added during this loop is first called
        // on the next callback.
        Iterator iterator = (new HashSet(this.manager.listeners)).iterator();

        while (iterator.hasNext()) {
            CastListener callbackDispatcher = (CastListener) iterator.next();
            callbackDispatcher.onStatusChanged(statusCode);
        }
    }

    @Override
    public final void onDisconnected(int reason) {
        // The handle is updated and notified before any listener is called.
        this.manager.updateStatus(reason);
        this.manager.notifyDisconnect(reason);

        Iterator iterator = (new HashSet(this.manager.listeners)).iterator();

        while (iterator.hasNext()) {
            CastListener callbackDispatcher = (CastListener) iterator.next();
            callbackDispatcher.onDisconnected(reason);
        }

    }

    @Override
    public final void onConnected(ApplicationMetadata metadata) {
        Iterator iterator = (new HashSet(this.manager.listeners)).iterator();

        while (iterator.hasNext()) {
            CastListener callbackDispatcher = (CastListener) iterator.next();
            callbackDispatcher.onConnected(metadata);
        }

    }

    @Override
    public final void onMetadataUpdated() {
        Iterator iterator = (new HashSet(this.manager.listeners)).iterator();

        while (iterator.hasNext()) {
            CastListener callbackDispatcher = (CastListener) iterator.next();
            callbackDispatcher.onMetadataUpdated();
        }
    }

    @Override
    public final void onStopFailed(int statusCode) {
        Iterator iterator = (new HashSet(this.manager.listeners)).iterator();

        while (iterator.hasNext()) {
            CastListener callbackDispatcher = (CastListener) iterator.next();
            callbackDispatcher.onStopFailed(statusCode);
        }

    }

    @Override
    public final void onRemoteDisconnected() {
        Iterator iterator = (new HashSet(this.manager.listeners)).iterator();

        while (iterator.hasNext()) {
            CastListener callbackDispatcher = (CastListener) iterator.next();
            callbackDispatcher.onRemoteDisconnected();
        }
    }

}

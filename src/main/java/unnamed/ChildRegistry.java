/*
 * Composite media source that keeps one entry per Integer id, each pairing a child source with its
 * own listener and event forwarder. attachChild registers the entry, hooks the forwarder into the
 * child's event and DRM listener lists, and prepares the child. onStart, onStop and onPause pass
 * the call on to every entry. releaseChildren undoes the registration and empties the map.
 * handler, transferObserver and playerIdentity must be set before attachChild runs, because it
 * null-checks each of them.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ChildRegistry extends MediaSourceBase {
    public Handler handler;
    public final HashMap childMap = new HashMap();

    /**
     * Each id may be attached only once, so a repeated id fails checkState before anything is
     * created. The same forwarder object goes into both the event and the DRM listener lists,
     * which lets releaseChildren remove it from both by identity.
     */
    public final void attachChild(Integer num, MediaSourceBase childSource) {
        HashMap childMap = this.childMap;
        Checks.checkState(!childMap.containsKey(num));
        ForwardingListener forwardingListener = new ForwardingListener(this, num);
        MediaEventForwarder mediaEventForwarder = new MediaEventForwarder(this, num);
        childMap.put(num, new ChildSourceEntry(childSource, forwardingListener, mediaEventForwarder));
        Handler handler = this.handler;
        // These getClass calls throw NullPointerException when handler or childSource is null. By
        // then the entry is already in childMap.
        handler.getClass();
        childSource.getClass();
        CopyOnWriteArrayList eventListeners = childSource.eventDispatcher.listeners;
        HandlerListenerPair listenerPair = new HandlerListenerPair();
        listenerPair.handler = handler;
        listenerPair.listener = mediaEventForwarder;
        eventListeners.add(listenerPair);
        this.handler.getClass();
        CopyOnWriteArrayList drmListeners = childSource.drmEventDispatcher.listeners;
        DrmListenerEntry drmListenerEntry = new DrmListenerEntry();
        drmListenerEntry.listener = mediaEventForwarder;
        drmListeners.add(drmListenerEntry);
        // transferObserver and playerIdentity are null-checked the same way before they are passed
        // to prepareSource.
        TransferObserver transferObserver = this.transferObserver;
        transferObserver.getClass();
        PlayerIdentity playerIdentity = this.playerIdentity;
        playerIdentity.getClass();
        childSource.prepareSource(forwardingListener, transferObserver, playerIdentity);
        // If no caller is enabled yet, the newly prepared child is disabled at once; onStart
        // enables it later through its own forwarding listener.
        if (enabledCallers.isEmpty()) {
            childSource.disable(forwardingListener);
        }
    }

    @Override
    public final void onStart() {
        Iterator it = this.childMap.values().iterator();
        while (it.hasNext()) {
            ChildSourceEntry entry = (ChildSourceEntry) it.next();
            // Each child is enabled with its own per-id listener as the caller, matching the
            // caller used by disable and releaseSource.
            entry.source.enable(entry.caller);
        }
    }

    @Override
    public final void onStop() {
        Iterator it = this.childMap.values().iterator();
        while (it.hasNext()) {
            ChildSourceEntry entry = (ChildSourceEntry) it.next();
            entry.source.disable(entry.caller);
        }
    }

    @Override
    public void onPause() {
        Iterator it = this.childMap.values().iterator();
        while (it.hasNext()) {
            ((ChildSourceEntry) it.next()).source.onPause();
        }
    }

    @Override
    public void releaseChildren() {
        HashMap childMap = this.childMap;
        for (ChildSourceEntry entry : (Collection<ChildSourceEntry>) childMap.values()) {
            MediaSourceBase source = entry.source;
            MediaEventForwarder mediaEventForwarder = entry.eventForwarder;
            source.releaseSource(entry.caller);
            source.removeEventListener(mediaEventForwarder);
            source.removeDrmEventListener(mediaEventForwarder);
        }
        childMap.clear();
    }

    /**
     * Identity by default: the position comes back unchanged whatever the child key.
     */
    public long adjustPosition(Object obj, long j) {
        return j;
    }

    /**
     * Identity by default: the index comes back unchanged.
     */
    public int adjustIndex(int i, Object obj) {
        return i;
    }

    public abstract void onChildAttached(Object obj, MediaSourceBase childSource, MediaTimeline timeline);

    public abstract MediaPeriodKey adjustPeriodInfo(Object obj, MediaPeriodKey periodKey);
}

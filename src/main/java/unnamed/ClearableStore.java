/*
 * Keeps keyed and unkeyed AutoCloseable resources in a CloseableStore and closes them when the
 * owner is cleared. Map and set access is guarded by the store's lock.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class ClearableStore {
    public final CloseableStore closeables = new CloseableStore();

    public final void addCloseable(String key, AutoCloseable closeable) {
        CloseableStore closeableStore = this.closeables;
        // Once closeAll has run, a newly added resource is closed at once instead of being stored.
        if (closeableStore.closed) {
            CloseableStore.closeQuietly(closeable);
            return;
        }
        AutoCloseable autoCloseable;
        synchronized (closeableStore.lock) {
            // Storing under an existing key replaces the old resource, which is then closed
            // outside the lock.
            autoCloseable = (AutoCloseable) ((LinkedHashMap) closeableStore.map).put(key, closeable);
        }
        CloseableStore.closeQuietly(autoCloseable);
    }

    public final void closeAll() {
        CloseableStore closeableStore = this.closeables;
        // The closed flag makes the closing happen once, but onCleared below still runs on every
        // call. Keyed entries stay in the map, so getCloseable keeps returning them after closing.
        if (!closeableStore.closed) {
            closeableStore.closed = true;
            synchronized (closeableStore.lock) {
                Iterator it = ((LinkedHashMap) closeableStore.map).values().iterator();
                while (it.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = ((LinkedHashSet) closeableStore.set).iterator();
                while (it2.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it2.next());
                }
                ((LinkedHashSet) closeableStore.set).clear();
            }
        }
        onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        AutoCloseable autoCloseable;
        CloseableStore closeableStore = this.closeables;
        synchronized (closeableStore.lock) {
            autoCloseable = (AutoCloseable) ((LinkedHashMap) closeableStore.map).get(key);
        }
        return autoCloseable;
    }

    public void onCleared() {
    }
}

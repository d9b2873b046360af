/*
 * Keeps up to 20 Cast MediaQueueItem entries keyed by Integer and reports each key dropped for
 * space to the owning QueueItemStore.
 */
package unnamed;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

public final class EvictedItemCache extends LruCache {
    public final QueueItemStore owner;

    public EvictedItemCache(QueueItemStore owner) {
        // Without a sizeOf override, LruCache counts each entry as 1, so this caps the cache at 20
        // items.
        super(20);
        this.owner = owner;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer evictedKey = (Integer) key;
        MediaQueueItem item = (MediaQueueItem) oldValue;
        MediaQueueItem newItem = (MediaQueueItem) newValue;

        // Only evictions are recorded. An explicit remove or a put replacement also reaches this
        // method, but with evicted set to false.
        if (evicted) {
            ArrayList arrayList = this.owner.evictedKeys;
            FloatArrayUtils.checkNotNull(arrayList);

            arrayList.add(evictedKey);
        }
    }
}

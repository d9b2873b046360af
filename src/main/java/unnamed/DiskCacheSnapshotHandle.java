/*
 * Closeable handle for one open snapshot of a cache entry. Closing it lowers the entry's snapshot
 * count while holding the cache lock, and hands the entry back to the cache for removal when the
 * conditions in the loop are met.
 */
package unnamed;

public final class DiskCacheSnapshotHandle implements AutoCloseable {
    public final coil3.disk.a cache;
    public boolean closed;
    public final DiskCacheEntry2 entry;

    public DiskCacheSnapshotHandle(coil3.disk.a cache, DiskCacheEntry2 entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // Repeated close calls return here, so each handle decrements the count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        coil3.disk.a cache = this.cache;
        // The count and the pending flag are read and changed only while holding the cache's lock
        // object.
        synchronized (cache.r) {
            DiskCacheEntry2 entry = this.entry;
            // the last closed snapshot removes an entry that is pending removal
            if (--entry.snapshotCount == 0 && entry.removalPending) {
                cache.w0(entry);
            }
        }
    }
}

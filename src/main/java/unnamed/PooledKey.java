package unnamed;

import java.util.ArrayDeque;

public final class PooledKey {
    /**
     * One pool for all threads; ArrayDeque is not synchronized, so every access must hold its
     * monitor.
     */
    public static final ArrayDeque pool = new ArrayDeque(0);
    public Object key;

    /** Takes a recycled instance from the pool, or creates a new one, and sets its key. */
    public static PooledKey obtain(Object key) {
        ArrayDeque pool = PooledKey.pool;
        PooledKey pooledKey;
        synchronized (pool) {
            pooledKey = (PooledKey) pool.poll();
        }
        if (pooledKey == null) {
            pooledKey = new PooledKey();
        }
        pooledKey.key = key;
        return pooledKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof PooledKey) {
            return this.key.equals(((PooledKey) other).key);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }
}

/*
 * Holds a cache key, a metadata map and a timestamp, all set once in the constructor and stored in
 * final fields.
 */
package unnamed;

import java.util.Map;

public final class CacheRecord {

    public final CacheKey key;

    public final Map metadata;

    public final long timestamp;

    public CacheRecord(CacheKey key, Map metadata, long timestamp) {
        this.key = key;
        this.metadata = metadata;
        this.timestamp = timestamp;
    }
}

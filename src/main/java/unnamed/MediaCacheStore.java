/*
 * Declares the operations of a keyed media cache: byte-range queries per key, reserving and
 * releasing spans, starting and committing files, reading and changing content metadata, listing
 * keys and removing resources. Only startFile and commitFile declare the checked
 * Cache$CacheException.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache$CacheException;

import java.io.File;
import java.util.Set;

public interface MediaCacheStore {
    long getCachedBytes(long position, long length, String key);

    File startFile(long position, long length, String key) throws Cache$CacheException;

    boolean isCached(long position, String key);

    CachedSpan startReadWrite(long position, long length, String key);

    CachedSpan startReadWriteNonBlocking(long position, long length, String key);

    void commitFile(File file, long length) throws Cache$CacheException;

    void releaseHoleSpan(CachedSpan span);

    StoredContentMetadata getContentMetadata(String key);

    void applyContentMetadataMutations(String key, MetadataMutations mutations);

    long getCachedLength(long position, long length, String key);

    Set getKeys();

    void removeResource(String key);
}

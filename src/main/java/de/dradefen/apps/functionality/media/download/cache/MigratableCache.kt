package de.dradefen.apps.functionality.media.download.cache

import android.util.Log
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.ContentMetadataMutations
import java.io.File
import java.util.NavigableSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.CacheStorageFactory

/**
 * The media cache of the downloads, which can move to another directory while the app runs: every
 * call goes to the cache built in the current directory, and a migration swaps that cache under
 * the write lock.
 */
class MigratableCache(
    location: File,
    val storageFactory: CacheStorageFactory,
    private val dispatcher: CoroutineDispatcher,
) : Cache {
    val stateFlow = MutableStateFlow<MigrationState>(MigrationIdle)

    /** Set while a migration runs. */
    val released = AtomicBoolean(false)
    val locationRef = AtomicReference(location)
    val lock = ReentrantReadWriteLock()
    val delegateRef = AtomicReference(storageFactory.create(location))

    /** Every listener added. */
    val listeners = mutableSetOf<Cache.Listener>()

    /** Every listener added with its key, so that a migration adds them to the new cache as well; guarded by [listeners]. */
    internal val keyedListeners = mutableSetOf<Pair<String, Cache.Listener>>()

    fun migrateToNewLocation(newCacheDir: File): Flow<MigrationState> =
        flow { migrateToNewLocation(this@MigratableCache, newCacheDir) }.flowOn(dispatcher)

    /**
     * After a failed migration the cache is built again in the directory still in use, as the
     * failure may have come after the old cache was released.
     */
    fun recoverFromFailure(error: Exception) {
        Log.e(LOG_TAG, "Cache migration failed, reopening the cache in ${locationRef.get()}", error)
        lock.write {
            delegateRef.get().release()
            val cache = storageFactory.create(locationRef.get())
            delegateRef.set(cache)
            synchronized(listeners) {
                keyedListeners.forEach { (key, listener) -> cache.addListener(key, listener) }
            }
        }
    }

    private val delegate: Cache get() = delegateRef.get()

    override fun getUid(): Long = lock.read { delegate.uid }

    override fun release() = lock.read { delegate.release() }

    override fun addListener(key: String, listener: Cache.Listener): NavigableSet<CacheSpan> = lock.read {
        synchronized(listeners) {
            listeners.add(listener)
            keyedListeners.add(key to listener)
        }
        delegate.addListener(key, listener)
    }

    override fun removeListener(key: String, listener: Cache.Listener) = lock.read {
        synchronized(listeners) {
            listeners.remove(listener)
            keyedListeners.remove(key to listener)
        }
        delegate.removeListener(key, listener)
    }

    override fun getCachedSpans(key: String): NavigableSet<CacheSpan> = lock.read { delegate.getCachedSpans(key) }

    override fun getKeys(): Set<String> = lock.read { delegate.keys }

    override fun getCacheSpace(): Long = lock.read { delegate.cacheSpace }

    override fun startReadWrite(key: String, position: Long, length: Long): CacheSpan =
        lock.read { delegate.startReadWrite(key, position, length) }

    override fun startReadWriteNonBlocking(key: String, position: Long, length: Long): CacheSpan? =
        lock.read { delegate.startReadWriteNonBlocking(key, position, length) }

    override fun startFile(key: String, position: Long, length: Long): File =
        lock.read { delegate.startFile(key, position, length) }

    override fun commitFile(file: File, length: Long) = lock.read { delegate.commitFile(file, length) }

    override fun releaseHoleSpan(holeSpan: CacheSpan) = lock.read { delegate.releaseHoleSpan(holeSpan) }

    override fun removeResource(key: String) = lock.read { delegate.removeResource(key) }

    override fun removeSpan(span: CacheSpan) = lock.read { delegate.removeSpan(span) }

    override fun isCached(key: String, position: Long, length: Long): Boolean =
        lock.read { delegate.isCached(key, position, length) }

    override fun getCachedLength(key: String, position: Long, length: Long): Long =
        lock.read { delegate.getCachedLength(key, position, length) }

    override fun getCachedBytes(key: String, position: Long, length: Long): Long =
        lock.read { delegate.getCachedBytes(key, position, length) }

    override fun applyContentMetadataMutations(key: String, mutations: ContentMetadataMutations) =
        lock.read { delegate.applyContentMetadataMutations(key, mutations) }

    override fun getContentMetadata(key: String): ContentMetadata = lock.read { delegate.getContentMetadata(key) }

    companion object {
        private const val LOG_TAG = "MigratableCache"

        /** Deletes everything inside [directory], keeping the directory itself. */
        fun deleteAllFiles(directory: File) {
            directory.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}

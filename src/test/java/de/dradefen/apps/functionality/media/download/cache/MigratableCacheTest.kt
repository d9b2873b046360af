/*
 * Tests moving a media cache from one directory to another. Each test writes one entry through the
 * cache's own write path, collects every state that migrateToNewLocation emits, and then checks
 * where the cache points and whether the entry is still there. The second test names the current
 * directory in another spelling and expects nothing to move.
 */
package de.dradefen.apps.functionality.media.download.cache

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CacheStorageFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MigratableCacheTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val internal = File(context.filesDir, "internal")
    private val external = File(context.filesDir, "external")
    private val cache = MigratableCache(
        internal,
        CacheStorageFactory(NoOpCacheEvictor(), StandaloneDatabaseProvider(context)),
        Dispatchers.IO,
    )

    @After
    fun release() = cache.release()

    /**
     * Writes a whole span the way a cache writer does. It locks the range as a hole span, gets a
     * file for it, writes and commits the bytes, and only then releases the lock.
     */
    private fun store(key: String, bytes: ByteArray) {
        val hole = cache.startReadWrite(key, 0, bytes.size.toLong())
        val file = cache.startFile(key, 0, bytes.size.toLong())
        file.writeBytes(bytes)
        cache.commitFile(file, bytes.size.toLong())
        cache.releaseHoleSpan(hole)
    }

    @Test
    fun migrationMovesTheCachedMediaToTheNewDirectory() = runBlocking {
        store("episode-1", ByteArray(1000) { it.toByte() })

        // toList returns only when the flow completes, so the move has finished before any
        // assertion.
        val states = cache.migrateToNewLocation(external).toList()

        assertEquals(MigrationComplete, states.last())
        assertEquals(external, cache.locationRef.get())
        assertTrue(cache.isCached("episode-1", 0, 1000))
        // The old directory is gone after the move, not just emptied.
        assertFalse(internal.exists())
        // Once the move is done, the state flow is back at idle.
        assertEquals(MigrationIdle, cache.stateFlow.value)
    }

    @Test
    fun migrationToTheDirectoryInUseMovesNothing() = runBlocking {
        store("episode-1", ByteArray(10))

        // internal plus "/." is the same directory under another path. Only MigrationComplete is
        // expected, and the location keeps the original File.
        val states = cache.migrateToNewLocation(File(internal.path + "/.")).toList()

        assertEquals(listOf(MigrationComplete), states)
        assertEquals(internal, cache.locationRef.get())
        assertTrue(cache.isCached("episode-1", 0, 10))
    }
}

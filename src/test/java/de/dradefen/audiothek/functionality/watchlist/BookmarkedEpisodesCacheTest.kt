/*
 * Checks that BookmarkedEpisodesCacheImpl, built over WatchlistRepositoryImpl and a Room-backed
 * WatchlistLocalDataSourceImpl, lists the episode already on the watchlist among its bookmarked
 * ids. The entry is written before the repository and the cache exist, so the cache has to pick it
 * up during its first load. awaitFirstLoad must complete before bookmarkedIdsFlow is read.
 */
package de.dradefen.audiothek.functionality.watchlist

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AudioKey
import unnamed.WatchlistEntry

/** The bookmark cache that the episode lists read shows the watchlist as the repository holds it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BookmarkedEpisodesCacheTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun bookmarkedEpisodeIsInTheCacheAndTheRepository() = runBlocking {
        val dataSource = WatchlistLocalDataSourceImpl(database.watchlistDao, Dispatchers.IO)
        // Stored before the cache is built, so the test covers the initial load and not a later
        // update.
        dataSource.setWatchlisted(WatchlistEntry("episode-1", Instant.fromEpochMilliseconds(1_700_000_000_000)), true)
        val repository = WatchlistRepositoryImpl(dataSource)

        val cache = BookmarkedEpisodesCacheImpl(repository, Dispatchers.IO)
        // Fails the test if the first load takes longer than 10 s.
        withTimeout(10_000) { cache.awaitFirstLoad() }

        // The stored id string appears in the cache wrapped as an AudioKey, and it is the only
        // entry.
        assertEquals(setOf(AudioKey("episode-1")), cache.bookmarkedIdsFlow.first())
        assertTrue(repository.containsId(AudioKey("episode-1")))
        // An id that was never stored gives false.
        assertFalse(repository.containsId(AudioKey("episode-2")))
    }
}

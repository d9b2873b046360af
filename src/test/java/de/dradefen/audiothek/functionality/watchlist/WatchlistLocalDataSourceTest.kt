/*
 * Takes WatchlistLocalDataSourceImpl over an in-memory AudiothekDatabase through a full round
 * trip. setWatchlisted(entry, true) stores the entry, getById and getAll read it back, and
 * setWatchlisted(entry, false) deletes it. The same call with its boolean handles both adding and
 * removing.
 */
package de.dradefen.audiothek.functionality.watchlist

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.WatchlistEntry

/** An episode put on the watchlist is stored in the app's Room database, read back, and removed again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WatchlistLocalDataSourceTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun storesReadsBackAndRemovesAnEpisode() = runBlocking {
        val dataSource = WatchlistLocalDataSourceImpl(database.watchlistDao, Dispatchers.IO)
        val entry = WatchlistEntry("episode-1", Instant.fromEpochMilliseconds(1_700_000_000_000))

        dataSource.setWatchlisted(entry, true)

        // The entry read back equals the one written, timestamp included.
        assertEquals(entry, dataSource.getById("episode-1"))
        // getAll is a flow, and first() takes its current list, which must hold only this entry.
        assertEquals(listOf("episode-1"), dataSource.getAll().first().map { it.entityId })

        dataSource.setWatchlisted(entry, false)

        // After removal getById gives null rather than throwing.
        assertNull(dataSource.getById("episode-1"))
    }
}

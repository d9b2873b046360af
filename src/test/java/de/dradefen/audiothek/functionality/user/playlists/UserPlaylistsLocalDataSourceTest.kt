/*
 * Runs UserPlaylistsLocalDataSourceImpl over an in-memory AudiothekDatabase. It creates a playlist
 * with one episode, appends two more through the static addToUserPlaylist helper, reorders them,
 * and reads back both the items and the playlist row. After each write the test waits on the
 * observe flow for the expected id sequence rather than relying on the write's return value.
 */
package de.dradefen.audiothek.functionality.user.playlists

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.UserPlaylist

/** A playlist made with an episode, then given two more and reordered, is stored and read back in its order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class UserPlaylistsLocalDataSourceTest {
    /**
     * Each test instance gets a fresh empty database, which is gone once it is closed.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun storesAPlaylistAndReadsItsItemsBackInOrder() = runBlocking {
        val dataSource = UserPlaylistsLocalDataSourceImpl(database.userPlaylistDao, Dispatchers.IO)
        // Returns the first emission of observe("list-1") whose ids equal ids in the same order. A
        // list with the right ids in the wrong order keeps it waiting until the 10 s timeout fails
        // the test.
        suspend fun awaitIds(ids: List<String>) = withTimeout(10_000) { dataSource.observe("list-1").first { list -> list.map { it.id } == ids } }

        dataSource.addToNewPlaylist(UserPlaylist("list-1", "Evening", Instant.fromEpochMilliseconds(1_700_000_000_000)), "episode-1")
        awaitIds(listOf("episode-1"))
        UserPlaylistsLocalDataSourceImpl.addToUserPlaylist(dataSource, "episode-2", "list-1")
        awaitIds(listOf("episode-1", "episode-2"))
        UserPlaylistsLocalDataSourceImpl.addToUserPlaylist(dataSource, "episode-3", "list-1")
        awaitIds(listOf("episode-1", "episode-2", "episode-3"))

        // The new sequence puts episode-3 first, so every stored position has to change.
        dataSource.reorder("list-1", arrayListOf("episode-3", "episode-1", "episode-2"))

        // Positions are renumbered from zero along the new sequence: episode-3 gets 0.0, episode-1
        // gets 1.0 and episode-2 gets 2.0.
        assertEquals(listOf(0.0, 1.0, 2.0), awaitIds(listOf("episode-3", "episode-1", "episode-2")).map { it.order })
        val playlist = dataSource.getAll().first().single()
        // After these edits the playlist keeps its name and is expected to be marked dirty.
        assertEquals("Evening" to true, playlist.name to playlist.dirty)
    }
}

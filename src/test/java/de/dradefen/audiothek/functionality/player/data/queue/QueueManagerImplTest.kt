package de.dradefen.audiothek.functionality.player.data.queue

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.queue.QueueDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EpisodeQueueItem
import unnamed.InsertTracksAction
import unnamed.Position
import unnamed.SkipToItem

/** The player's queue on the app's Room database (in memory). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class QueueManagerImplTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()
    private val queue = QueueManagerImpl(QueueDataSourceImpl(database.queueDao, Dispatchers.IO), Dispatchers.IO)

    @After
    fun closeDatabase() = database.close()

    private fun episode(id: String) = EpisodeQueueItem(id, "Episode $id", "https://img/$id", null, null, "show")

    @Test
    fun addingToTheTopPutsTheItemAfterTheCurrentOne() = runBlocking {
        queue.add(InsertTracksAction(listOf(episode("a"), episode("b"), episode("c")), Position.Bottom, "playlist"))
        queue.add(SkipToItem(1, "playlist"))

        queue.add(InsertTracksAction(listOf(episode("x")), Position.Top, "playlist"))

        val stored = queue.state.first()
        assertEquals(listOf("a", "b", "x", "c"), stored.tracks.map { it.state.id.value })
        assertEquals(1, stored.playback.activeItemIndex)
        // What the database holds, read back fresh
        assertEquals(listOf("a", "b", "x", "c"), database.queueDao.getQueue().first().map { it.audioId })
    }

    @Test
    fun skippingPastTheEndLeavesTheQueueAsItWas() = runBlocking {
        queue.add(InsertTracksAction(listOf(episode("a"), episode("b")), Position.Bottom, "playlist"))
        val before = queue.state.first()

        queue.add(SkipToItem(5, "other"))

        assertEquals(before, queue.state.first())
        assertEquals(0, database.queueDao.getQueueContext().first()!!.activeItemIndex)
    }
}

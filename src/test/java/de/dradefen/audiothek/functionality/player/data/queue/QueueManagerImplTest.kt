/*
 * Runs QueueManagerImpl over the real queue data source on an in-memory Room database. Each test
 * sends actions through add and waits with settled until the manager's state flow matches the
 * queue and queue-context tables. It then checks track order and indices in that state and, in
 * some tests, in the tables directly. The cases cover insertion at the top after the active item,
 * and insertion at the bottom before the more-of list. They also cover a skip to a missing index
 * that changes nothing, and a second manager over the same tables that appends to the stored
 * queue.
 */
package de.dradefen.audiothek.functionality.player.data.queue

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.queue.QueueDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EpisodeQueueItem
import unnamed.InsertTracksAction
import unnamed.Position
import unnamed.SetMoreOf
import unnamed.SkipToItem

/** The player's queue on the app's Room database (in memory). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class QueueManagerImplTest {
    /**
     * A fresh in-memory database per test instance, closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()
    /**
     * The manager and its data source share Dispatchers.IO; the second manager in the last test is
     * built the same way.
     */
    private val queue = QueueManagerImpl(QueueDataSourceImpl(database.queueDao, Dispatchers.IO), Dispatchers.IO)

    @After
    fun closeDatabase() = database.close()

    /**
     * Waits until the queue's state shows what the database holds: user actions come one at a time, after the player
     * has seen the last one (the state combines two table reads, which arrive one after the other).
     */
    private suspend fun settled() = withTimeout(2_000) {
        // Polls every 10 ms; withTimeout throws after 2 seconds if the state never matches the
        // tables.
        while (true) {
            // Each table is read once per pass through first() instead of being collected.
            val ids = database.queueDao.getQueue().first().map { it.audioId }
            val context = database.queueDao.getQueueContext().first()
            val shown = queue.state.value
            // Matches when the shown track ids equal the stored audio ids in order, and the
            // playback equals the stored context. While no context row exists, only the ids are
            // compared.
            if (shown.tracks.map { it.state.id.value } == ids && (context == null || shown.playback == context)) break
            delay(10)
        }
    }

    /**
     * The image URL is built from the id; the other fields are fixed for every episode.
     */
    private fun episode(id: String) = EpisodeQueueItem(id, "Episode $id", "https://img/$id", null, null, "show")

    @Test
    fun addingToTheTopPutsTheItemAfterTheCurrentOne() = runBlocking {
        // Appended at the bottom of an empty queue: a, b, c.
        queue.add(InsertTracksAction(listOf(episode("a"), episode("b"), episode("c")), Position.Bottom, "playlist"))
        settled()
        // Index 1 makes b the active item.
        queue.add(SkipToItem(1, "playlist"))
        settled()

        // Top inserts right after the active item at index 1, so x lands at index 2 and the active
        // index stays 1: a, b, x, c.
        queue.add(InsertTracksAction(listOf(episode("x")), Position.Top, "playlist"))
        settled()

        val stored = queue.state.first()
        assertEquals(listOf("a", "b", "x", "c"), stored.tracks.map { it.state.id.value })
        assertEquals(1, stored.playback.activeItemIndex)
        // What the database holds, read back fresh
        assertEquals(listOf("a", "b", "x", "c"), database.queueDao.getQueue().first().map { it.audioId })
    }

    @Test
    fun addingToTheEndPutsTheItemBeforeTheMoreOfList() = runBlocking {
        // a alone, then the more-of list m1, m2 follows it, with the more-of list starting at
        // index 1.
        queue.add(InsertTracksAction(listOf(episode("a")), Position.Bottom, "playlist"))
        settled()
        queue.add(SetMoreOf(listOf(episode("m1"), episode("m2")), "More"))
        settled()

        // Bottom inserts go before the more-of list, so x takes index 1 and the more-of start
        // moves from 1 to 2: a, x, m1, m2.
        queue.add(InsertTracksAction(listOf(episode("x")), Position.Bottom, "playlist"))
        settled()

        assertEquals(listOf("a", "x", "m1", "m2"), queue.state.first().tracks.map { it.state.id.value })
        assertEquals(2, queue.state.first().playback.moreOfFirstItemIndex)
    }

    @Test
    fun skippingPastTheEndLeavesTheQueueAsItWas() = runBlocking {
        queue.add(InsertTracksAction(listOf(episode("a"), episode("b")), Position.Bottom, "playlist"))
        settled()
        val before = queue.state.first()

        // Index 5 is past the two stored items. No settled() follows, so the state is read
        // straight after add returns.
        queue.add(SkipToItem(5, "other"))

        assertEquals(before, queue.state.first())
        // The stored context still points at the first item, index 0.
        assertEquals(0, database.queueDao.getQueueContext().first()!!.activeItemIndex)
    }

    @Test
    fun aNewManagersFirstAddKeepsTheStoredQueue() = runBlocking {
        queue.add(InsertTracksAction(listOf(episode("a"), episode("b")), Position.Bottom, "playlist"))
        settled()

        // As at the app's next start: a new manager over the same database
        val restarted = QueueManagerImpl(QueueDataSourceImpl(database.queueDao, Dispatchers.IO), Dispatchers.IO)
        // No settled() here: the table is read as soon as add returns, so the stored a, b must
        // already be kept rather than replaced by x alone.
        restarted.add(InsertTracksAction(listOf(episode("x")), Position.Bottom, "playlist"))

        assertEquals(listOf("a", "b", "x"), database.queueDao.getQueue().first().map { it.audioId })
    }
}

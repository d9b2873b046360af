/*
 * Calls ToggleWatchlistUseCase twice for one episode. The first call adds it and sends
 * BOOKMARK_ADDED to the PositiveEventSource channel; the second removes it and sends nothing. Each
 * call returns a flow whose last value is a PageLoaded holding the ToggleResult. The stored state
 * can change after the flow ends, so the test polls containsId after each call. The second toggle
 * needs the first write to be visible, or it would see no bookmark and add again.
 */
package de.dradefen.audiothek.functionality.watchlist.use.cases

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import de.dradefen.apps.functionality.shared.entities.ToggleResult
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AudioKey

/** A teaser's bookmark: the first toggle stores the episode and announces it to the app review, the second removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ToggleWatchlistUseCaseTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun addsThenRemovesAndAnnouncesOnlyTheAdding() = runBlocking {
        val repository = WatchlistRepositoryImpl(WatchlistLocalDataSourceImpl(database.watchlistDao, Dispatchers.IO))
        val events = PositiveEventSource(Dispatchers.Unconfined)
        val toggle = ToggleWatchlistUseCase(repository, events)
        // Started before the first toggle so a receiver is already waiting. It takes exactly one
        // event.
        val announced = async { events.channel.receive() }

        // The last emission is cast to PageLoaded, so any other final state fails the test with a
        // ClassCastException.
        assertEquals(ToggleResult.ADD_OK, (toggle("episode-1").last() as unnamed.PageLoaded).data)
        assertEquals(PositiveEvent.BOOKMARK_ADDED, announced.await())
        // The store writes in the background (fire and forget): wait for each write to show.
        withTimeout(10_000) { while (!repository.containsId(AudioKey("episode-1"))) delay(20) }

        assertEquals(ToggleResult.REMOVE_OK, (toggle("episode-1").last() as unnamed.PageLoaded).data)
        // Polls every 20 ms until the removal shows, for at most 10 s.
        withTimeout(10_000) { while (repository.containsId(AudioKey("episode-1"))) delay(20) }
        // The one add event was taken by announced, so an empty channel means the removal
        // announced nothing.
        assertTrue(events.channel.isEmpty)
    }
}

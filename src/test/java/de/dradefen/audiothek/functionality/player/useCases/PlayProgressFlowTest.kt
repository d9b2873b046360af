/*
 * Saves two play history entries through PlayHistoryRepositoryImpl over an in-memory Room
 * database, one in progress and one completed. The repository's observed history is mapped through
 * PlayProgressFlow into a map keyed by AudioKey. The test waits for the first map holding both
 * entries, then checks each entry's progress and completion flag.
 */
package de.dradefen.audiothek.functionality.player.useCases

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl.Companion.observeHistory
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AudioKey

/** The teasers' progress: the play history, as the player saves it, by audio. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PlayProgressFlowTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()
    /**
     * The local data source runs its work in this scope; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val history = PlayHistoryRepositoryImpl(PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope))

    @After
    fun close() {
        // Cancelling the scope first stops its work before the database it uses is closed.
        scope.cancel()
        database.close()
    }

    @Test
    fun savedProgressShowsUnderItsAudio() = runBlocking {
        // Progress is passed as a plain number of seconds: 90 becomes 90.seconds in the map.
        history.saveProgress(90, "a1", isCompleted = false)
        history.saveProgress(1800, "a2", isCompleted = true)

        // Earlier emissions may hold fewer entries, so the test waits for one with both; the
        // timeout fails the test after 5 seconds.
        val byAudio = withTimeout(5_000) { PlayProgressFlow(history.observeHistory()).first { it.size == 2 } }

        // getValue throws if the key is missing, so a lost entry fails here rather than comparing
        // against null.
        assertEquals(90.seconds to false, byAudio.getValue(AudioKey("a1")).let { it.progress to it.isCompleted })
        assertEquals(1800.seconds to true, byAudio.getValue(AudioKey("a2")).let { it.progress to it.isCompleted })
    }
}

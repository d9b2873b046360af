/*
 * Checks PlayHistoryRepositoryImpl over an in-memory Room database, with the local data source's
 * work running in a scope on Dispatchers.IO. One test saves progress and reads it back by key,
 * including a key that was never saved. The other saves twice for the same audio and expects a
 * single entry carrying the second values. Each test waits on observeHistory before reading, so
 * the saved row is visible first.
 */
package de.dradefen.audiothek.functionality.playhistory.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AudioKey

/** The player's progress goes into the play history table and is read back through the repository. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PlayHistoryRepositoryTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Each test gets its own scope and database; both are released in close().
     */
    private val repository = PlayHistoryRepositoryImpl(PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope))

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    @Test
    fun savedProgressIsReadBack() = runBlocking {
        repository.saveProgress(90, "a1", isCompleted = false)
        // Waits up to 5 seconds for the saved row to appear before getProgress reads it.
        withTimeout(5_000) { repository.observeHistory().first { it.isNotEmpty() } }

        assertEquals(90.seconds, repository.getProgress(AudioKey("a1")))
        // An unknown key gives zero seconds, not null or an exception.
        assertEquals(0.seconds, repository.getProgress(AudioKey("unknown")))
    }

    @Test
    fun savingAgainReplacesTheEntry() = runBlocking {
        repository.saveProgress(90, "a1", isCompleted = false)
        // The first save must land before the second, so the second replaces an existing row.
        withTimeout(5_000) { repository.observeHistory().first { it.isNotEmpty() } }
        repository.saveProgress(1800, "a1", isCompleted = true)

        // single() inside the predicate throws if two rows exist, so a duplicate entry fails at
        // once instead of waiting for the timeout.
        val entry = withTimeout(5_000) { repository.observeHistory().first { it.single().isCompleted } }.single()
        assertEquals(AudioKey("a1"), entry.audioKey)
        assertEquals(1800.seconds, entry.progress)
        assertTrue(entry.isCompleted)
    }
}

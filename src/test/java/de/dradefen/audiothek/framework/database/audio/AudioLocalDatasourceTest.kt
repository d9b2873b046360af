/*
 * Stores an audio entity through the local data source over an in-memory database and reads it
 * back as the first value of its observation flow. An upsert with changed fields must replace the
 * stored row in full, and an unknown id must read as null.
 */
package de.dradefen.audiothek.framework.database.audio

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AudioEntity

/** An audio is kept in the local audio table and read back by its id; storing it again updates the row. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AudioLocalDatasourceTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    /**
     * Wraps the spread arguments in the array that upsert takes.
     */
    private suspend fun AudioLocalDatasourceImpl.store(vararg audio: AudioEntity) {
        upsert(arrayOf(*audio))
    }

    /**
     * Only the first emission counts, the row as it stands when read; the cast gives that flow the
     * entity type.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun AudioLocalDatasourceImpl.read(id: String) = (observeAudio(id) as Flow<AudioEntity?>).first()

    @Test
    fun storesAndUpdatesAnAudio(): Unit = runBlocking {
        val source = AudioLocalDatasourceImpl(database.audioDao, Dispatchers.IO)
        // The fields are positional as the entity declares them; copy() and equality cover every
        // one of them.
        val audio = AudioEntity(
            "episode-1", 1, "Title", null, "show-1", "Show", null, null, "https://img/1.png",
            1800, 1_700_000_000_000, 0, 0, null, "https://audio/1.mp3", false, 0, 0, false, null, true, null,
        )

        source.store(audio)
        // The stored row comes back equal to what went in.
        assertEquals(audio, source.read("episode-1"))

        // Same id with two fields changed: the upsert replaces the row rather than failing or
        // keeping the old one.
        source.store(audio.copy(bookmarkDate = 1_700_000_100_000, downloadSize = 4096))
        assertEquals(audio.copy(bookmarkDate = 1_700_000_100_000, downloadSize = 4096), source.read("episode-1"))
        // An id with no row reads as null.
        assertEquals(null, source.read("episode-2"))
    }
}

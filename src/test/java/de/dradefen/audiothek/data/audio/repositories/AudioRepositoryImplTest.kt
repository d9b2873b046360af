/*
 * Runs AudioRepositoryImpl over a local data source on an in-memory Room database and a remote
 * data source whose Apollo client talks to a local BackendServer. The single test asks for two
 * keys, of which the backend knows only "ps-crime-2", so one audio comes back. It then stores that
 * audio, sets a download size, reads it back by id and through the show's grouped content, and
 * finally clears the size again.
 */
package de.dradefen.audiothek.data.audio.repositories

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppDispatchers
import unnamed.AudioKey

/** An audio found only at the backend is loaded, stored, then read from the local table; its download size marks it downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AudioRepositoryImplTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun loadsFromTheBackendAndKeepsTheAudioLocally(): Unit = runBlocking {
        val repository = AudioRepositoryImpl(
            AudioLocalDatasourceImpl(database.audioDao, Dispatchers.IO),
            AudioRemoteDataSource(BackendClients.apolloClient(context)),
            AppDispatchers(), Dispatchers.IO, ConnectivityStateProviderImpl(context),
        )

        // "unknown" yields nothing, so single() fails if the backend returned a second audio or
        // none.
        val audios = repository.getAudiosDBFirst(listOf(AudioKey("unknown"), AudioKey("ps-crime-2")))
        val audio = audios.single()
        assertEquals(Triple("Das stille Haus", "ps-crime", "Radio Nord"), Triple(audio.title, audio.seriesId, audio.publicationServiceTitle))
        assertFalse(audio.isDownloaded)

        // After storing, the row is read back by id: synopsis and showImageUrl come back null, and
        // downloadSize is 4096, which is what makes isDownloaded true.
        repository.upsert(arrayOf(audio))
        repository.updateDownloadSize("ps-crime-2", 4096)
        val stored = repository.getAudioDBFirst("ps-crime-2")!!
        assertEquals(audio.copy(synopsis = null, showImageUrl = null, downloadSize = 4096), stored)
        assertTrue(stored.isDownloaded)
        // The stored audios of the show, mapped from the audio table's rows.
        assertEquals(listOf(stored), repository.observeGroupedContentOf("ps-crime").first())

        // Called without a size, the update leaves the audio no longer marked as downloaded.
        repository.updateDownloadSize("ps-crime-2")
        assertFalse(repository.getAudioDBFirst("ps-crime-2")!!.isDownloaded)
    }
}

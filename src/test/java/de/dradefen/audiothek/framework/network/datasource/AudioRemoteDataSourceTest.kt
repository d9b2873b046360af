/*
 * Calls AudioRemoteDataSource.get against the local backend's GraphQL endpoint through the app's
 * Apollo client. It checks both the mapped NetworkAudio fields and how the result type reflects
 * found ids, missing ids and no ids. Success is a PageLoaded whose data is the list, and
 * PageLoading comes back when nothing is found.
 */
package de.dradefen.audiothek.framework.network.datasource

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.network.model.AudioType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.MediaCollection
import unnamed.NetworkAudio
import unnamed.PageLoaded
import unnamed.PageLoading

/** Audios by id through the GraphQL stand-in, in pages of 50 ids; a repeated id is asked once, ids found nowhere end in a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AudioRemoteDataSourceTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Each call builds a fresh data source and blocks until it returns.
     */
    private fun get(ids: List<String>) = runBlocking {
        AudioRemoteDataSource(BackendClients.apolloClient(ApplicationProvider.getApplicationContext())).get(ids)
    }

    @Test
    fun audiosOfTheGivenIds() {
        // 63 ids, 62 of them distinct: two known ones, one of them repeated, and 60 unknown ones,
        // more than one page of 50 holds.
        val ids = listOf("ps-crime-2", "ps-morning-1", "ps-crime-2") + (1..60).map { "unknown-$it" }

        val audios = ((get(ids) as PageLoaded).data as List<*>).map { it as NetworkAudio }

        // The duplicate appears once and the unknowns drop out; the known audios keep the order of
        // their first mention.
        assertEquals(listOf("ps-crime-2", "ps-morning-1"), audios.map { it.id })
        val audio = audios.first()
        assertEquals(AudioType.Episode to "Das stille Haus", audio.type to audio.title)
        assertEquals(Triple("ps-crime", "Nachtkrimi", "Radio Nord"), Triple(audio.showId, audio.showTitle, audio.publisher))
        assertEquals(3480L to 1736632800000L, audio.duration to audio.publicationDate)
        // The audio URL parses as a media collection whose main stream is the backend's WAV file.
        assertEquals("${backend.baseUrl}/audio/ps-crime-2.wav", MediaCollection.of(audio.audioUrl).item.playback.mainStream?.url)
        // A single unknown id gives PageLoading, not an empty PageLoaded.
        assertTrue(get(listOf("unknown")) is PageLoading)
    }

    @Test
    fun noIdsGiveALoadedEmptyPage() {
        // An empty id list gives an empty PageLoaded, unlike the unknown id above.
        assertEquals(PageLoaded(emptyList<NetworkAudio>()), get(emptyList()))
    }
}

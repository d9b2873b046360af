/*
 * Starts a local backend server, builds the remote data source on the app's Apollo client from
 * BackendClients, and asks it for permanent livestreams by id. One test covers both sides: from a
 * request naming a known and an unknown id, only the known livestream comes back, with its title,
 * its publication service id and name, and a playable main stream. It then checks that a request
 * naming only the unknown id yields an empty list.
 */
package de.dradefen.audiothek.framework.network.datasource

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.MediaCollection

/** Permanent livestreams by id through the GraphQL stand-in, with their stream and publication service; unknown ids give none. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PermanentLivestreamRemoteDataSourceTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own started server,
     * which stop() shuts down afterwards.
     */
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun livestreamsOfTheGivenIds() = runBlocking {
        val source = PermanentLivestreamRemoteDataSourceImpl(BackendClients.apolloClient(ApplicationProvider.getApplicationContext()))

        val livestreams = source.get(listOf("ls-nord", "ls-unknown"))

        assertEquals(listOf("ls-nord" to "Radio Nord live"), livestreams.map { it.id to it.title })
        assertEquals("pub-Radio Nord" to "Radio Nord", livestreams.single().let { it.publicationServiceId to it.publicationServiceName })
        // MediaCollection.of reads the livestream's media collection. The expected URL is built
        // from the server's own baseUrl, so the check follows whatever address the running server
        // has.
        assertEquals("${backend.baseUrl}/audio/ls-nord.wav", MediaCollection.of(livestreams.single().mediaCollection).item.playback.mainStream?.url)
        assertEquals(emptyList<Livestream>(), source.get(listOf("ls-unknown")))
    }
}

/*
 * Starts a BackendServer, makes it the app backend and reads one livestream's current show through
 * LiveShowRemoteDataSource, using the client built by BackendClients. The collected flow must hold
 * exactly two states, PageError and then PageLoaded. The show's times must be parsed as UTC
 * instants, and its image URL must be built on the server's base URL, so the image follows
 * whichever port the server took.
 */
package de.dradefen.apps.functionality.shared.live.show.data.source

import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.LiveShow
import unnamed.PageError
import unnamed.PageLoaded

/** The show on air on a livestream comes from the schedule server (the local stand-in), mapped to the app's LiveShow. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LiveShowRemoteDataSourceTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun liveShowOfALivestreamLoads() = runBlocking {
        val dataSource = LiveShowRemoteDataSource(BackendClients.liveShowApi(), Dispatchers.IO)

        val states = dataSource.getLiveShowByPermanentLivestreamId("ls-nord").toList()

        val show = LiveShow("ls-nord", "Morgenklang am Montag", "Radio Nord live", Instant.parse("2025-01-06T06:00:00Z"),
            Instant.parse("2025-01-06T09:00:00Z"), "${backend.baseUrl}/images/ls-nord.png", null)
        // Comparing the whole list also checks that nothing is emitted after the loaded show.
        assertEquals(listOf(PageError, PageLoaded(show)), states)
    }
}

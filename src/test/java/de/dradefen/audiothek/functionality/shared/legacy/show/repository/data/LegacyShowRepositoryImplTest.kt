/*
 * Asks LegacyShowRepositoryImpl for a show's latest episodes from a local BackendServer, once for
 * a show the server has and once for one it lacks. Only the first two emissions are taken, so the
 * flow need not complete. Both must be a PageError followed by the PageLoaded result.
 */
package de.dradefen.audiothek.functionality.shared.legacy.show.repository.data

import androidx.test.core.app.ApplicationProvider
import kotlin.time.Instant
import kotlinx.coroutines.flow.take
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
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.SortKeyRecord

/** A show's latest episode comes from the GraphQL backend (the local stand-in), newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LegacyShowRepositoryImplTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun latestEpisodeOfAShowIsItsNewest() = runBlocking {
        val repository = LegacyShowRepositoryImpl(BackendClients.apolloExecutor(ApplicationProvider.getApplicationContext()))

        // take(2) cancels the flow after its second value, so later emissions are neither waited
        // for nor checked.
        val states = repository.fetchLatestEpisodes("ps-science").take(2).toList()

        assertEquals(PageError, states[0])
        // Exactly one record, for the fourth episode with its instant; older episodes must not
        // appear.
        assertEquals(PageLoaded(listOf(SortKeyRecord("ps-science-4", Instant.parse("2025-01-29T19:00:00Z")))), states[1])
    }

    @Test
    fun showTheBackendDoesNotKnowHasNoEpisodes() = runBlocking {
        val repository = LegacyShowRepositoryImpl(BackendClients.apolloExecutor(ApplicationProvider.getApplicationContext()))

        // An unknown show gives an empty list rather than a further error.
        assertEquals(listOf(PageError, PageLoaded(emptyList<Any>())), repository.fetchLatestEpisodes("no-such-show").take(2).toList())
    }
}

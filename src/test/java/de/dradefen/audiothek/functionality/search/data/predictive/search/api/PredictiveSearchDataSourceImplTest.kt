/*
 * Queries PredictiveSearchDataSourceImpl against a local BackendServer and collects every emission
 * of the suggestion flow. The assertions therefore fix the values, their number and their order.
 * One test covers a term and an empty term with the server up. The other stops the server first to
 * see how the flow ends when nothing answers.
 */
package de.dradefen.audiothek.functionality.search.data.predictive.search.api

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
import unnamed.NetworkCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PublisherPageSuggestion
import unnamed.QuerySuggestion

/** Search suggestions come from the search system (the local stand-in): a publisher page and a term for "nord", none for "". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PredictiveSearchDataSourceImplTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun suggestionsForATermAndNoneForAnEmptyOne() = runBlocking {
        val dataSource = PredictiveSearchDataSourceImpl(BackendClients.predictiveSearchApi(), Dispatchers.IO)

        // toList waits for completion, so each suggestion flow must end by itself or the test
        // hangs.
        val forTerm = dataSource.getSuggestions("nord").toList()
        val forEmpty = dataSource.getSuggestions("").toList()

        val expected = listOf(PublisherPageSuggestion("Radio Nord", "radio-nord"), QuerySuggestion("Letzter Zug nach Norden"))
        // Exactly two emissions each: PageError, then one PageLoaded; any further emission fails
        // the equality.
        assertEquals(listOf(PageError, PageLoaded(expected)), forTerm)
        assertEquals(listOf(PageError, PageLoaded(emptyList<Any>())), forEmpty)
    }

    @Test
    fun unreachableSearchSystemEndsInTheNetworkError() = runBlocking {
        val dataSource = PredictiveSearchDataSourceImpl(BackendClients.predictiveSearchApi(), Dispatchers.IO)
        // Stopped after the data source is built, so its client points at an address where nothing
        // listens.
        backend.stop()

        // Without a server, the second emission is PageLoading carrying NetworkCause, not a
        // PageLoaded.
        assertEquals(listOf(PageError, PageLoading(NetworkCause)), dataSource.getSuggestions("nord").toList())
    }
}

/*
 * Runs searches end to end through SearchRepositoryImpl, built from a GraphQL search API, a
 * predictive-search source and the search-history store, all on Dispatchers.IO against a local
 * BackendServer. A local helper turns one search into the first emission of the repository's flow,
 * cast to SearchResultGroups. A search with a term and one with an empty term run in turn, with
 * the history read between them.
 */
package de.dradefen.audiothek.functionality.search.data

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway
import de.dradefen.audiothek.functionality.search.data.predictive.search.api.PredictiveSearchDataSourceImpl
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AudioEpisode
import unnamed.AudioStreamLink
import unnamed.PageLoaded
import unnamed.SearchApi
import unnamed.SearchResultGroups
import unnamed.SearchSettings

/**
 * A search through the repository (GraphQL search on the local stand-in): "nacht" finds the show Nachtkrimi and its three
 * episodes, newest first, and goes into the search history; "" finds nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SearchRepositoryImplTest {
    /**
     * Started before the clients below are created, and stopped after each test.
     */
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aTermFindsTheMatchingShowsAndEpisodesAndAnEmptyOneNothing() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val history = SearchHistoryStoreDataSourceImpl(context, Dispatchers.IO)
        val repository = SearchRepositoryImpl(
            SearchApi(SearchGateway(BackendClients.apolloExecutor(context)), Dispatchers.IO, SearchSettings.DEFAULT),
            PredictiveSearchDataSourceImpl(BackendClients.predictiveSearchApi(), Dispatchers.IO), history, Dispatchers.IO,
        )
        // withTimeout ends the test with a TimeoutCancellationException if no first emission
        // arrives within 10 seconds. A first emission that is not PageLoaded fails the cast
        // instead.
        suspend fun search(term: String) = withTimeout(10_000) { (repository.search(term).first() as PageLoaded).data as SearchResultGroups }

        val found = search("nacht")
        // Read back through another instance of the store, as a second search screen's repository reads it.
        val lastTerm = SearchHistoryStoreDataSourceImpl(context, Dispatchers.IO).searchHistory.first().first().term
        // Runs after the history read, so whatever the empty search does to the history cannot
        // change lastTerm.
        val empty = search("")

        assertEquals(listOf("ps-crime" to "Nachtkrimi"), found.podcasts.teasers.map { (it as AudioStreamLink).id to it.title })
        // Compared in order: the third, second, then first episode. totalResults must agree with
        // these three teasers.
        assertEquals(listOf("ps-crime-3", "ps-crime-2", "ps-crime-1"), found.items.teasers.map { (it as AudioEpisode).id })
        assertEquals(3, found.items.totalResults)
        assertEquals("nacht", lastTerm)
        // Passes only if none of the three result groups has content.
        assertFalse(empty.podcasts.hasContent || empty.collections.hasContent || empty.items.hasContent)
    }
}

/*
 * Runs SearchProgramSetsGateway against the local BackendServer and checks the nodes it returns.
 * For "nord" it expects the two Radio Nord shows in the order given, and for an empty term an
 * empty list.
 */
package de.dradefen.audiothek.datalegacy.layer.search.pager.programSets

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
import unnamed.SearchProgramsData

/** Program sets found by the GraphQL search (the local stand-in): the two shows of "Radio Nord" for "nord", none for "". */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SearchProgramSetsGatewayTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    private fun search(term: String) = runBlocking {
        val executor = BackendClients.apolloExecutor(ApplicationProvider.getApplicationContext())
        // The result of fetch is cast to List<*>, so a null or non-list result fails here instead
        // of in an assert.
        SearchProgramSetsGateway(term, executor).fetch() as List<*>
    }

    @Test
    fun resultsForATermAndNoneForAnEmptyOne() {
        // Each element is cast to ProgramSetNode, so the id, title and publisher fields can be
        // read.
        val found = search("nord").map { it as SearchProgramsData.ProgramSetNode }

        assertEquals(listOf("ps-morning" to "Morgenklang", "ps-crime" to "Nachtkrimi"), found.map { it.coreId to it.title })
        assertEquals(listOf("Radio Nord", "Radio Nord"), found.map { it.publisherTitle })
        // List equality goes by elements, so any empty list returned for "" passes.
        assertEquals(emptyList<Any>(), search(""))
    }
}

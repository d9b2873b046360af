/*
 * Drives ProgramSetAllEpisodesGateway for the show "ps-morning" against the local BackendServer.
 * The gateway gets its sort order from a lambda, so changing the captured var between fetches
 * changes the order of the next page.
 */
package de.dradefen.audiothek.datalegacy.layer.programSet

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer

/** A show's episodes load page by page from the GraphQL stand-in, in the sort order chosen at each fetch. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProgramSetAllEpisodesGatewayTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun episodesLoadInTheChosenSortPageByPage() = runBlocking {
        // A var rather than a val, because the lambda below captures it and the second fetch must
        // see OLDEST_FIRST.
        var sorting = SortingType.NEWEST_FIRST
        val gateway = ProgramSetAllEpisodesGateway(
            "ps-morning", BackendClients.apolloExecutor(ApplicationProvider.getApplicationContext())) { sorting }

        val first = gateway.fetch()
        // Five episodes, newest first, ids 5 down to 1, all on this one page, which is why
        // hasNextPage is false.
        assertEquals((5 downTo 1).map { "ps-morning-$it" }, first.items.map { it.id })
        assertEquals("Morgenklang", first.items.first().program?.title)
        assertEquals(5, first.totalCount)
        assertFalse(first.hasNextPage)

        sorting = SortingType.OLDEST_FIRST
        // With oldest first, an offset of 3 skips episodes 1 to 3 of the five and leaves 4 and 5.
        gateway.offset = 3
        assertEquals(listOf("ps-morning-4", "ps-morning-5"), gateway.fetch().items.map { it.id })
    }
}

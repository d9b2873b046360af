/*
 * Calls getMoreOf on MoreOfRemoteDataSourceImpl against the local backend through the Apollo
 * client. A found episode gives a PageLoaded whose data holds MoreOfItem entries, and an unknown
 * one gives PageLoading.
 */
package de.dradefen.audiothek.framework.network.datasource

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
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
import unnamed.PageLoaded
import unnamed.PageLoading

/** "More of" an episode through the GraphQL stand-in: the other episodes of its show, newest first; an unknown id fails. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MoreOfRemoteDataSourceTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    /**
     * A fresh data source per call; runBlocking lets the plain test methods use the suspend call.
     */
    private fun moreOf(id: String) = runBlocking {
        MoreOfRemoteDataSourceImpl(BackendClients.apolloClient(ApplicationProvider.getApplicationContext()), Dispatchers.IO).getMoreOf(id)
    }

    @Test
    fun theOtherEpisodesOfTheShowNewestFirst() {
        // The asked episode is the second of its show.
        val items = (moreOf("ps-science-2") as PageLoaded).data as List<*>

        // ps-science-2 itself is left out, and the rest come as 4, 3, 1.
        assertEquals(listOf("ps-science-4", "ps-science-3", "ps-science-1"), items.map { (it as MoreOfItem).id })
        // Every item belongs to the same program set as the asked episode.
        assertEquals(setOf("ps-science"), items.map { (it as MoreOfItem).programSetId }.toSet())
    }

    @Test
    fun anUnknownItemEndsInAFailure() {
        // An id the backend doesn't know gives PageLoading rather than an empty page.
        assertTrue(moreOf("no-such-episode") is PageLoading)
    }
}

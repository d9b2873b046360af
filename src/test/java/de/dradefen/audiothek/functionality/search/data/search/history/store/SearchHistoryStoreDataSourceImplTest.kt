package de.dradefen.audiothek.functionality.search.data.search.history.store

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search terms are kept newest first without repeats, and a removed term is gone from the history. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SearchHistoryStoreDataSourceImplTest {

    @Test
    fun storesNewestFirstWithoutRepeatsAndRemovesATerm() = runBlocking {
        val store = SearchHistoryStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

        listOf("nord", "krimi", "wissen", "nord").forEach { store.storeSearchHistory(it) }
        val stored = store.searchHistory.first().map { it.term }
        store.deleteFromSearchHistory("krimi")

        assertEquals(listOf("nord", "wissen", "krimi"), stored)
        // The shared history replays its last list to a new collector first; the list after the removal follows.
        val afterRemoval = withTimeout(5_000) { store.searchHistory.map { items -> items.map { it.term } }.first { it.size < 3 } }
        assertEquals(listOf("nord", "wissen"), afterRemoval)
    }
}

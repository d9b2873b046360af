package de.dradefen.audiothek.search.item

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.myard.teaserDependencies
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.ListState
import unnamed.ServiceContainer

/** The search's episode list pages: of 30 episodes found, the first page lists 25, the next page the other five. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class SearchItemsViewModelTest : BackendStandInTest() {
    companion object {
        /** The stand-in's seed with 30 more episodes of its first show, each holding "Welle". */
        @BeforeClass @JvmStatic
        fun moreEpisodes() {
            BackendStandInTest.backend.stop()
            val extra = (1..30).joinToString("") { """{"id": "welle-$it", "title": "Welle $it", "duration": 60, "publishDate": "2025-02-01T06:00:00Z"},""" }
            val seed = File("stubs/src/main/resources/backend/seed.json").readText().replaceFirst("\"episodes\": [", "\"episodes\": [$extra")
            BackendStandInTest.backend = BackendServer(seedText = seed).start().useAsAppBackend()
        }
    }

    @Test
    fun theNextPageAddsTheEpisodesAfterTheFirst25() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val viewModel = SearchItemsViewModel(SavedStateHandle(mapOf("query" to "welle")), teaserDependencies(app.generatedComponent() as ServiceContainer))
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val shown = { (viewModel.uiState.value as? ListState)?.items?.size }
        idleUntil { shown() == 25 }
        assertEquals(25, shown())
        viewModel.loadNextPage() // the list's end shows
        idleUntil { shown() == 30 }

        assertEquals(30, shown())
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

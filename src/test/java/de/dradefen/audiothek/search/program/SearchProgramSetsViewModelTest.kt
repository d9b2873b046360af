/*
 * Checks program-set search results for two queries. For each query a fresh view model is built
 * with its term in a SavedStateHandle. firstPage keeps uiState collected in the model's scope and
 * idles the main looper until the state is a success or 10 s pass, returning whatever state was
 * last seen.
 */
package de.dradefen.audiothek.search.program

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.SearchProgramSetsSuccess
import unnamed.SearchProgramSetsUiState
import unnamed.ServiceContainer
import de.dradefen.audiothek.myard.teaserDependencies

/** The search's program sets list pages the stand-in's search: a term lists the sets that hold it, a blank term none. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class SearchProgramSetsViewModelTest : BackendStandInTest() {
    /** The list's state once its first page has loaded, for [term]. */
    private fun firstPage(term: String): SearchProgramSetsUiState {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val viewModel = SearchProgramSetsViewModel(AppNavigator(), SavedStateHandle(mapOf("query" to term)),
            teaserDependencies(app.generatedComponent() as ServiceContainer))
        // The collector gives uiState a subscriber, so its value keeps updating while it is
        // polled.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value !is SearchProgramSetsSuccess && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.uiState.value
    }

    @Test
    fun aTermListsTheProgramSetsHoldingItAndABlankOneNone() {
        val found = firstPage("radio nord") as SearchProgramSetsSuccess
        // Sorted, so the assert does not depend on the order the search returns the sets in.
        assertEquals(listOf("Morgenklang", "Nachtkrimi"), found.programSets.map { it.title }.sorted())
        // A single space counts as blank: the state is still a success, but with no sets.
        assertEquals(emptyList<Any>(), (firstPage(" ") as SearchProgramSetsSuccess).programSets)
    }
}

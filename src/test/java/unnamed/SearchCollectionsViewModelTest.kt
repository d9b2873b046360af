package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer

/**
 * The search's collections list pages the stand-in's search: a term lists the collections titled with it, a blank term none;
 * a search that fails shows the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SearchCollectionsViewModelTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    /** The list's state once its first page has loaded (or failed) for [term], the view model built as case 22 builds it. */
    private fun firstPage(term: String): SearchCollectionsUiState {
        val dependencies = SearchDependencies(BackendClients.apolloExecutor(ApplicationProvider.getApplicationContext()), Dispatchers.IO)
        val viewModel = SearchCollectionsViewModel(AppNavigator(), dependencies, SavedStateHandle(mapOf("query" to term)))
        viewModel.viewModelScope.launch { viewModel.stateFlow.collect {} }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.stateFlow.value is DefaultSink && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.stateFlow.value
    }

    @Test
    fun aTermListsTheCollectionsTitledWithItAndABlankOneNone() {
        val found = firstPage("krimi") as SearchCollectionsLoaded
        assertEquals(listOf("col-mystery" to "Rätsel und Krimis"), found.collections.map { it.id to it.title })
        assertEquals(emptyList<CollectionTeaser>(), (firstPage(" ") as SearchCollectionsLoaded).collections)
    }

    @Test
    fun anUnreachableBackendShowsTheFailure() {
        backend.stop()
        assertTrue(firstPage("krimi") is SearchCollectionsError)
    }
}

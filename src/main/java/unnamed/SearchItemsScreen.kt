/*
 * Draws the search's full episode list. SearchItemsScreen puts a title above SearchItemsBody and
 * hands it the screen state, the event callback and a remembered scroll state.
 * SearchItemsListItems fills the lazy list: one teaser row per loaded episode, then a loading row
 * while a further page is on its way.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.search.item.SearchItemsBody
import de.dradefen.audiothek.search.item.SearchItemsUiEvent

/** The search's episode list (the episodes' "see all"): its title over the list's body (SearchItemsBody). */
object SearchItemsScreen {
    @JvmStatic
    @Composable
    fun render(state: SearchItemsUiState, onUiEvent: (SearchItemsUiEvent) -> Unit) {
        // Remembered so that the scroll position survives recomposition, and passed into the body
        // so the list uses it.
        val listState = rememberLazyListState()
        Column(Modifier.fillMaxSize()) {
            Text("Episoden", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            val padding = PaddingValues(bottom = 16.dp)
            // The same bottom padding is given to the body twice, once when it is built and once
            // as the argument of the composable call made in the current composition.
            SearchItemsBody(state, padding, onUiEvent, listState).invoke(padding, currentComposer, 0)
        }
    }
}

/**
 * The episodes found, each as its teaser row (kind 25 of the merged LambdaWrapper, moved here), then, while a page loads,
 * the loading indicator.
 */
class SearchItemsListItems(private val state: ListState) : (LazyListScope, AnimatedShapeState) -> Unit {
    override fun invoke(collection: LazyListScope, indexFn: AnimatedShapeState) {
        val teasers = state.items
        // One row renderer serves every index. It is tied to the episode section at group index 0
        // and to the list's interactor.
        val itemContent = TeaserListItem(teasers, indexFn, LazyItemsProvider(ItemResultsSection, 0), state.interactor, 5.toByte())
        // The content type of each row is the class name of its teaser, so rows of the same class
        // can reuse each other's layout.
        collection.items(teasers.size, contentType = TeaserListKeys(teasers, 9.toByte())) { index -> itemContent(this, index, currentComposer, 0) }
        // The indicator row comes after the last teaser and only while the next page loads.
        if (state.isLoadingMore) {
            collection.item { LoadingIndicator(Modifier.fillMaxWidth().padding(16.dp)) }
        }
    }
}

@file:JvmName("SearchProgramSetsContentKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio
import de.dradefen.audiothek.search.program.SearchProgramSetsBody

/**
 * The search's program sets list (the podcasts' "see all"): a back button over the list's body
 * (SearchProgramSetsBody: loading, error with retry, the shows found on the grid, the next page at the list's end).
 */
@Composable
fun SearchProgramSetsContent(state: SearchProgramSetsUiState, onUiEvent: (SearchProgramSetsUiEvent) -> Unit) {
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onUiEvent(SearchProgramSetsUiEvent.Navigate) }) { Text("Zurück") }
            Text("Podcasts")
        }
        val padding = PaddingValues(bottom = 16.dp)
        SearchProgramSetsBody(state, padding, onUiEvent, listState).invoke(padding, currentComposer, 0)
    }
}

/**
 * The shows found, on the grid (kind 27 of the merged LambdaWrapper, moved here), then, while more load, the loading
 * indicator. A show's card opens the show.
 */
class SearchProgramSetsItems(private val collectionState: SearchProgramSetsSuccess) : (LazyListScope, AnimatedShapeState) -> Unit {
    override fun invoke(collection: LazyListScope, indexFn: AnimatedShapeState) {
        val loaded = collectionState
        val shows = loaded.programSets.map { show ->
            AudioStreamLink(show.coreId, show.title, emptyMap(), ItemStreamRef(show.coreId, null), show.publisherTitle.orEmpty(), show.coreId,
                ImageInfo("", ImageAspectRatio.AR1X1, "", "", show.imageUrl.orEmpty(), "", ""), "", null, null)
        }
        val itemContent = TeaserGridItem(LazyItemsProvider(PodcastResultsSection, 0), loaded.teaserInteractor, 9.toByte())
        // One section keyed "search_result_shows" holds every show. Its key lambda reads
        // the same shows list whose size is passed.
        gridItems(collection, "search_result_shows", indexFn, shows.size, TeaserKeys(shows, 19.toByte())) { itemContent(it, currentComposer, 0) }
        // As with the result list, the indicator follows the shows only while more are
        // loading.
        if (loaded.isEndOfList) {
            collection.item { LoadingIndicator(Modifier.fillMaxWidth().padding(16.dp)) }
        }
    }
}

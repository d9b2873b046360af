@file:JvmName("SearchStateViews")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.common.R as DesignR
import de.dradefen.audiothek.ui.search.overview.SearchResultsOverviewContent
import de.dradefen.audiothek.ui.search.overview.state.HistoryState
import de.dradefen.audiothek.ui.search.overview.state.IdleState
import de.dradefen.audiothek.ui.search.overview.state.ResultsState

// The views that the search screen's body (SearchStateContent) shows by its state, which stand nowhere in the tree.

/** Nothing searched yet: nothing shows below the field. */
@Composable
fun LoadingItem(@Suppress("UNUSED_PARAMETER") state: IdleState, modifier: Modifier) = Box(modifier)

/** The results: the overview's groups (SearchResultsOverviewContent) on the grid list, each group's "see all" its action. */
@Composable
fun CarouselItem(
    state: ResultsState,
    lazyState: LazyListState,
    padding: PaddingValues,
    modifier: Modifier,
    onPodcastsAll: () -> Unit,
    onCollectionsAll: () -> Unit,
    onItemsAll: () -> Unit,
) = lazyColumn(modifier, lazyState, contentPadding = padding) { scope, layout ->
    SearchResultsOverviewContent(state, onPodcastsAll, onCollectionsAll, onItemsAll).invoke(scope, layout)
}

/** The search failed: the message and its retry. */
@Composable
fun errorView(@Suppress("UNUSED_PARAMETER") cause: ErrorCause, onRetry: () -> Unit, modifier: Modifier) =
    Column(modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Die Suche ist fehlgeschlagen.")
        TextButton(onRetry) { Text(stringResource(DesignR.string.action_try_again)) }
    }

/** The search runs. */
@Composable
fun LoadingIndicator(modifier: Modifier) = Box(modifier, Alignment.Center) { CircularProgressIndicator() }

/**
 * The stored terms (FloatArrayUtils.ItemList, which stood nowhere), each a row of the search field's lists
 * ([SuggestionRow]: searched by a tap, [onClick], removed by its remove icon, [onRemove]); "Verlauf löschen" clears them all.
 */
@Composable
fun ItemList(
    state: HistoryState,
    lazyState: LazyListState,
    onClick: (Any) -> Unit,
    onRemove: (Any) -> Unit,
    onClear: () -> Unit,
    padding: PaddingValues,
    modifier: Modifier,
) = LazyColumn(modifier.padding(horizontal = 16.dp), lazyState, padding) {
    items(state.suggestions) { SuggestionRow(it as SearchSuggestion, onClick, onRemove) }
    item { TextButton(onClear) { Text("Verlauf löschen") } }
}

/**
 * A results group's "see all" (kind 0 the podcasts', 1 the collections', 2 the episodes'): the podcasts' and the
 * episodes' open their lists; the collections' group is always empty (the mapper builds none), so its button never shows.
 */
class CarouselCallbackLambda(private val callback: (Any) -> Unit, private val state: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0) callback(OnShowAllPodcastsClick((state as ResultsState).currentQuery))
        if (kind.toInt() == 2) callback(OnShowAllItemsClick((state as ResultsState).currentQuery))
    }
}

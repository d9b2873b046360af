@file:JvmName("SearchScreenContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import de.dradefen.audiothek.ui.search.overview.SearchScreenLayout
import de.dradefen.audiothek.ui.search.overview.state.HistoryState
import de.dradefen.audiothek.ui.search.overview.state.ResultsState
import de.dradefen.audiothek.ui.search.overview.state.SuggestionState

/**
 * The search screen's body: the header with the search field over the results of the last search (their titles, group by
 * group, the podcasts with their "more" to the whole list: the overview's teaser widgets are not in the build), or,
 * while the field has the focus, the suggestions for the typed text or the stored terms (the design search field's
 * lists are not in the build either): a tap on one searches it.
 */
@Composable
fun content(uiState: LabeledItem, onUiEvent: (QueryEvent) -> Unit) {
    val keyboard = LocalSoftwareKeyboardController.current
    Column(Modifier.fillMaxSize()) {
        Box { SearchScreenLayout(this, null, uiState, onUiEvent, null, keyboard).invoke(currentComposer, 1) }
        when (uiState) {
            is ResultsState -> {
                val groups = uiState.results
                val query = uiState.currentQuery
                LazyColumn {
                    group(groups.podcasts) { onUiEvent(OnShowAllPodcastsClick(query)) }
                    group(groups.collections, null)
                    group(groups.items, null)
                }
            }
            is SuggestionState -> suggestionList(uiState.suggestions, onUiEvent)
            is HistoryState -> suggestionList(uiState.suggestions, onUiEvent)
        }
    }
}

private fun LazyListScope.group(widget: SearchWidget, onMore: (() -> Unit)?) {
    items(widget.teasers) { teaser -> Text((teaser as Teaser).title) }
    if (onMore != null && widget.hasContent) item { Text("Alle", Modifier.clickable(onClick = onMore)) }
}

@Composable
private fun suggestionList(suggestions: List<Any>, onUiEvent: (QueryEvent) -> Unit) = LazyColumn {
    items(suggestions) { suggestion ->
        suggestion as SearchSuggestion
        Text(suggestion.query, Modifier.clickable { onUiEvent(OnSuggestionClick(suggestion)) })
    }
}

/** The search's program sets list (its screen, SearchProgramSetsScreenContent, is not in the build): the titles loaded. */
@Composable
fun SearchProgramSetsList(state: SearchProgramSetsUiState) = titleList((state as? SearchProgramSetsSuccess)?.programSets.orEmpty().map { it.title })

/** The search's collections list (its screen, SearchCollectionsScreenContent, is not in the build): the titles loaded. */
@Composable
fun SearchCollectionsList(state: SearchCollectionsUiState) = titleList((state as? SearchCollectionsLoaded)?.collections.orEmpty().map { it.title })

@Composable
private fun titleList(titles: List<String>) = LazyColumn(Modifier.fillMaxSize()) { items(titles) { Text(it) } }

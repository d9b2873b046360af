@file:JvmName("SearchScreenContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import de.dradefen.audiothek.search.program.endOfListEffect
import de.dradefen.audiothek.ui.search.overview.SearchScreenLayout
import de.dradefen.audiothek.ui.search.overview.state.HistoryState
import de.dradefen.audiothek.ui.search.overview.state.ResultsState
import de.dradefen.audiothek.ui.search.overview.state.SuggestionState

/**
 * The search screen's body: the header with the search field over the results of the last search (their titles, group by
 * group, the podcasts with their "more" to the whole list: the overview's teaser widgets are not in the build), or,
 * while the field has the focus, the suggestions for the typed text or the stored terms (the design search field's
 * lists are not in the build either): a tap on one searches it. The stored terms each have their "Entfernen", and the
 * list its "Verlauf löschen" (the design field's history controls).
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
            is HistoryState -> historyList(uiState.suggestions, onUiEvent)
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

@Composable
private fun historyList(terms: List<Any>, onUiEvent: (QueryEvent) -> Unit) = LazyColumn {
    items(terms) { term ->
        term as SearchHistoryItem
        Row {
            Text(term.term, Modifier.clickable { onUiEvent(OnSuggestionClick(term)) })
            Text("Entfernen", Modifier.clickable { onUiEvent(OnRemoveHistoryEntry(term.term)) })
        }
    }
    item { Text("Verlauf löschen", Modifier.clickable { onUiEvent(OnClearHistory) }) }
}

/**
 * The search's program sets list (its screen, SearchProgramSetsScreenContent, is not in the build): the titles loaded; the
 * list's end in sight asks for the next page, as the screen's end-of-list effect does.
 */
@Composable
fun SearchProgramSetsList(state: SearchProgramSetsUiState, onUiEvent: (SearchProgramSetsUiEvent) -> Unit) =
    titleList((state as? SearchProgramSetsSuccess)?.programSets.orEmpty().map { it.title }) { endOfListEffect(onUiEvent, it) }

/**
 * The search's collections list (its screen, SearchCollectionsScreenContent, is not in the build): the same; a tapped
 * collection is the list's teaser event.
 */
@Composable
fun SearchCollectionsList(state: SearchCollectionsUiState, onUiEvent: (SearchCollectionsUiEvent) -> Unit) {
    val collections = (state as? SearchCollectionsLoaded)?.collections.orEmpty()
    titleList(collections.map { it.title }, { onUiEvent(SearchCollectionsUiEvent.OnTeaserEvent(ItemClicked(collections[it]))) }) {
        if (it.value) onUiEvent(SearchCollectionsUiEvent.LoadMore)
    }
}

@Composable
private fun titleList(titles: List<String>, onClick: ((Int) -> Unit)? = null, onEndOfList: suspend (State<Boolean>) -> Unit) {
    val listState = rememberLazyListState()
    val atEnd = remember {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull().let { it != null && it.index >= listState.layoutInfo.totalItemsCount - 1 } }
    }
    LaunchedEffect(atEnd.value) { onEndOfList(atEnd) }
    LazyColumn(Modifier.fillMaxSize(), listState) {
        items(titles.size) { index -> Text(titles[index], if (onClick == null) Modifier else Modifier.clickable { onClick(index) }) }
    }
}

@file:JvmName("SearchScreenContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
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
import de.dradefen.audiothek.ui.search.overview.SearchScreenLayout

/**
 * The search screen's body: the header with the search field (SearchScreenLayout) over what the state shows
 * (SearchStateContent: the results overview, no results, the stored terms, the suggestions, loading and error).
 */
@Composable
fun content(uiState: LabeledItem, onUiEvent: (QueryEvent) -> Unit) {
    val keyboard = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize()) {
        Box { SearchScreenLayout(this, null, uiState, onUiEvent, null, keyboard).invoke(currentComposer, 1) }
        SearchStateContent(uiState, PaddingValues(), listState, onUiEvent, keyboard).invoke(null, currentComposer, 1)
    }
}

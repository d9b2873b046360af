@file:JvmName("SearchScreenContent")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import de.dradefen.audiothek.ui.search.overview.SearchScreenLayout
import de.dradefen.audiothek.ui.search.overview.state.ResultsState

/**
 * The search screen's body: the header with the search field over the results of the last search (their titles, group by
 * group: the overview's teaser widgets are not in the build).
 */
@Composable
fun content(uiState: LabeledItem, onUiEvent: (QueryEvent) -> Unit) {
    val keyboard = LocalSoftwareKeyboardController.current
    Column(Modifier.fillMaxSize()) {
        Box { SearchScreenLayout(this, null, uiState, onUiEvent, null, keyboard).invoke(currentComposer, 1) }
        if (uiState is ResultsState) {
            val groups = uiState.results
            val teasers = listOf(groups.podcasts, groups.collections, groups.items).flatMap { it.teasers }
            LazyColumn { items(teasers) { teaser -> Text((teaser as Teaser).title) } }
        }
    }
}

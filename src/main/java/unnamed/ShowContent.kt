package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the show screen's content (ShowContent, which ShowScreenContent calls and which stands nowhere): the
 * show's title over the titles of the episodes loaded so far. Before the show has come, nothing is shown.
 */
@Composable
internal fun ShowContent(state: ShowUiState) {
    val show = (state as? ShowUiState.Content)?.programSet ?: return
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(show.title.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }
        items(show.items.orEmpty()) { episode -> Text(episode.title.orEmpty(), Modifier.padding(16.dp, 4.dp)) }
    }
}

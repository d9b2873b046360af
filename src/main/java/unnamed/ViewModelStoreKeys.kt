package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.PageUiEvent

/**
 * The publishers tab's page (PublishersTabContent's renderer): once loaded, its sections in page order in [listState],
 * each its title over its publishers (the view model keeps only publisher teasers in list sections); a tapped one goes
 * to [onClickPublisher]. Before the page has come, nothing is shown. Not drawn yet: the page's own events ([onUiEvent]:
 * filters, more actions) and the favourites' edit mode (reordering through [onDragAndDrop]).
 */
object ViewModelStoreKeys {
    @JvmStatic
    @Composable
    fun render(
        uiState: Any?,
        onUiEvent: (PageUiEvent) -> Unit,
        onDragAndDrop: (Any, Any) -> Unit,
        listState: LazyListState,
        modifier: Modifier,
        padding: PaddingValues,
        onClickPublisher: (Any?) -> Unit,
    ) {
        val page = (uiState as? PublishersLoaded)?.pageContent ?: return
        LazyColumn(modifier, listState, padding) {
            for (section in page.widgets) {
                section.title?.let { title ->
                    item { Text(title, Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp), style = MaterialTheme.typography.titleLarge) }
                }
                val teasers = (section as? SquareGridTeaserWidget)?.teasers?.filterIsInstance<Teaser>() ?: continue
                items(teasers) { teaser ->
                    Text(teaser.title, Modifier.clickable { onClickPublisher(teaser) }.padding(16.dp, 4.dp))
                }
            }
        }
    }
}

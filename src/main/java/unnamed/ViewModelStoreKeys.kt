package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.page.mobile.widget.WidgetKt
import de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersWidgetsContent

/**
 * The publishers tab's page (PublishersTabContent's renderer): once loaded, its sections in page order in [listState],
 * each drawn by the first commit's widget renderer ([WidgetKt.renderWidget]) on the grid list, a square grid from its
 * paged teasers (the view model's section states), with the teasers' cards through the page's teaser interactor (a
 * tapped publisher opens its page); the query filter as its chips through the first commit's [PublishersWidgetsContent].
 * Before the page has come, nothing is shown. Not drawn yet: the page's own events ([onUiEvent]:
 * filters, more actions) and the favourites' edit mode (reordering through [onDragAndDrop]); [onClickPublisher] is
 * the tab's own tap, which the cards' interactor takes over.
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
        val loaded = uiState as? PublishersLoaded ?: return
        val sections = loaded.pageContent.widgets
        val pagedItems: List<LazyPagingItems<Teaser>?> = sections.map { section ->
            val grid = section as? SquareGridTeaserWidget
            key(grid?.id) { grid?.let { loaded.sectionUiStates[GroupId(it.id)] }?.collectAsLazyPagingItems() }
        }
        val pageTracking = PageTrackingContext(null)
        lazyColumn(modifier, listState, contentPadding = padding) { scope, layout ->
            for ((index, section) in sections.withIndex()) {
                // The query filter is drawn by the first commit's publishers widgets, not by the renderer.
                if (section is SectionFilter) {
                    scope.item { PublishersWidgetsContent(section, loaded, layout.shape).invoke(Modifier.fillMaxWidth(), currentComposer, 0) }
                    continue
                }
                WidgetKt.renderWidget(scope, section, index, true, layout, loaded.teaserInteractor, false, pageTracking, pagedItems[index])
            }
        }
    }
}

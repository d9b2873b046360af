package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.page.mobile.widget.WidgetKt

/**
 * The start page's content (the Start tab's root, shown by the start variant of DefaultPageContent), and the page
 * screen's sections: the loaded page's sections in page order, each drawn by the first commit's widget renderer
 * ([WidgetKt.renderWidget]) with its teasers' cards through the page's teaser interactor (also their impression
 * tracker), on the grid list (LazyListLayout). The query filter and a publisher's livestream row, for which the renderer has no branch, show
 * nothing. Before the page has come, nothing is shown; a failed load shows the first commit's error content
 * (ContentStateLambda's ErrorState branch), its retry sending [RefreshClicked]. The list keeps clear of a scaffold's
 * bars by [contentPadding]; [modifier] is the list's (a scaffold's bar takes its scroll through it).
 */
object StartPageContent {
    @JvmStatic
    @Composable
    fun render(state: ImageErrorInfo, onUiEvent: (PageUiEvent) -> Unit, contentPadding: PaddingValues = PaddingValues(), modifier: Modifier = Modifier) {
        if (state is ErrorState) return errorContent(state.errorReason, { onUiEvent(RefreshClicked) }, Modifier.fillMaxSize().padding(contentPadding))
        val page = (state as? ShowContentState)?.content ?: return
        val interactor = state.teaserInteractor ?: return
        val pageTracking = PageTrackingContext(null)
        // The page's teaser interactor takes its cards' impressions to the program's tracking.
        CompositionLocalProvider(TrackingLocals.TRACKER provides interactor) {
            lazyColumn(modifier.fillMaxSize(), rememberLazyListState(), contentPadding = contentPadding) { scope, layout ->
                for ((index, section) in page.widgets.withIndex()) {
                    if (section is SectionFilter) continue
                    WidgetKt.renderWidget(scope, section, index, true, layout, interactor, false, pageTracking, null)
                }
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradefen.apps.ui.page.mobile.PageUiEvent

/**
 * The page screen's content (PageScreenContent's CursorUtil.pageContent; the merged CursorUtil is out, its
 * renderShowContent draws the other version's page states): a top bar with the back button and the page's title (an
 * episode's page: the episode's), over the page's header (PageHeader: a publisher's header or push settings, an
 * episode's stage) and the page's sections as the start page shows them (not while the publisher's push settings show).
 */
object PageContent {
    @JvmStatic
    @Composable
    fun pageContent(state: ImageErrorInfo, onUiEvent: (PageUiEvent) -> Unit) {
        val page = (state as? ShowContentState)?.content
        val title = (page as? EpisodePage)?.episode?.title ?: page?.title ?: (state as? LoadingPageUiState)?.title
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        Scaffold(topBar = { topBar(PaddingValues(), { onUiEvent(NavigateUp) }, Modifier, scrollBehavior, title) }) {
            Column(Modifier.padding(it)) {
                PageHeader(state, onUiEvent)
                if (!showsPublisherPushSettings(state)) StartPageContent.render(state, onUiEvent)
            }
        }
    }
}

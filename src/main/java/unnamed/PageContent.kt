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
 * renderShowContent draws the other version's page states): the page's top bar ([PageTopBarContent]: a publisher's
 * header, else the back button and the page's title), over the page's header (PageHeader: a publisher's push settings,
 * an episode's stage, a category's description) and the page's sections as the start page shows them (not while the
 * publisher's push settings show).
 */
object PageContent {
    @JvmStatic
    @Composable
    fun pageContent(state: ImageErrorInfo, onUiEvent: (PageUiEvent) -> Unit) {
        val title = (state as? ShowContentState)?.content?.title ?: (state as? LoadingPageUiState)?.title
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        Scaffold(topBar = { PageTopBarContent(state, PaddingValues(), scrollBehavior, onUiEvent, title) }) {
            Column(Modifier.padding(it)) {
                PageHeader(state, onUiEvent)
                if (!showsPublisherPushSettings(state)) StartPageContent.render(state, onUiEvent)
            }
        }
    }
}

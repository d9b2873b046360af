package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradefen.apps.ui.page.mobile.PageUiEvent

/**
 * The page screen's top bar (ComposeLambdaSlot case 8, split out: the merged class is out): a publisher's page
 * (its [PublisherUiState], the page view model's pageState) draws the publisher's header ([PublisherHeader]); an
 * episode's page the bar with the back button alone; other pages the bar with the back button and [rubricName]. The
 * bar (PageTopBarKt.PageTopBar, standing nowhere) is the app's [topBar]. The share icon the kind puts on a titled page's
 * bar is not drawn: its click (TitleShareLambda, ShareActionLambda) stands nowhere and the page view model shares nothing.
 */
@Composable
internal fun PageTopBarContent(uiState: ImageErrorInfo, header: PaddingValues, slot: TopAppBarScrollBehavior,
                               action: (PageUiEvent) -> Unit, rubricName: String?) {
    val pageState = (uiState as? ShowContentState)?.pageState
    if (pageState is PublisherUiState) {
        PublisherHeader(pageState, header, slot, action, Modifier.fillMaxWidth())
        return
    }
    val episode = (uiState as? ShowContentState)?.content is EpisodePage
    topBar(header, { action(NavigateUp) }, Modifier.fillMaxWidth(), slot, if (episode) null else rubricName)
}

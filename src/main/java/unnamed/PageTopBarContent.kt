package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/**
 * The page screen's top bar (ComposeLambdaSlot case 8, split out: the merged class is out), told apart by the page view
 * model's pageState: a publisher's page ([PublisherUiState]) draws the publisher's header ([PublisherHeader]); an
 * episode's page ([EpisodeUiState]) the bar with the back button alone; other pages the bar with the back button and
 * [rubricName]; a collection's page ([DetailPageState]) and a category's ([Rubric]) with it. The
 * bar (PageTopBarKt.PageTopBar, standing nowhere) is the app's [topBar]. A category's or a collection's page has the share
 * icon beside its title (the clicks TitleShareLambda, ShareActionLambda stand nowhere): it sends the page's [PageShareAction].
 */
@Composable
internal fun PageTopBarContent(uiState: ImageErrorInfo, header: PaddingValues, slot: TopAppBarScrollBehavior,
                               action: (PageUiEvent) -> Unit, rubricName: String?) {
    val pageState = (uiState as? ShowContentState)?.pageState
    if (pageState is PublisherUiState) {
        PublisherHeader(pageState, header, slot, action, Modifier.fillMaxWidth())
        return
    }
    if (pageState is EpisodeUiState) {
        topBar(header, { action(NavigateUp) }, Modifier.fillMaxWidth(), slot, null)
        return
    }
    val share = when (pageState) {
        is DetailPageState -> pageState.page.let { PageShareAction(it.pageId, it.title, ImageReference(null), it.shareUrl) }
        is Rubric -> pageState.page.let { PageShareAction(it.pageId, it.title, ImageReference(null), it.shareUrl) }
        else -> null
    }
    if (share == null) {
        topBar(header, { action(NavigateUp) }, Modifier.fillMaxWidth(), slot, rubricName)
        return
    }
    val icon = ArdTopBarIcon(IconsR.drawable.ic_share, 24, { action(share) }, Modifier, "Teilen")
    topBarWithActions(header, { action(NavigateUp) }, Modifier.fillMaxWidth(), TopBarActions(2, listOf(icon)), slot, rubricName)
}

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import de.dradefen.apps.ui.page.mobile.interactor.FavoritePublisherFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.page.mobile.R
import de.dradefen.apps.ui.tooltips.ArdTooltipKt
import de.dradefen.apps.ui.tooltips.TooltipAlignment
import de.dradefen.apps.ui.tooltips.R as TooltipsR
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/**
 * The publisher's page header (PublisherHeaderKt, which stood nowhere), the page's top bar as its caller (the page top
 * bar, ComposeLambdaSlot case 8, split out as [PageTopBar]) draws it for a publisher's page ([state]): the bar with the
 * back button over the publisher's logo (its brand colour until it loads) and name, the follow button (while the page
 * has the publisher's livestream), the notifications button, which
 * opens the publisher's push settings, with the notifications tooltip pointing at it while the state shows it, and,
 * while the publisher has studio feedback, the studio feedback button, and the more-actions button, whose menu shares the
 * page or copies its link, with the more-actions tooltip pointing at it while the state shows it.
 */
@Composable
internal fun PublisherHeader(state: PublisherUiState, header: PaddingValues, slot: TopAppBarScrollBehavior,
                             action: (PageUiEvent) -> Unit, modifier: Modifier) {
    val publisher = (state.page as PublisherPage).publisher
    Column(modifier) {
        topBar(header, { action(NavigateUp) }, Modifier.fillMaxWidth(), slot)
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(state.publisherImageUrl, publisher.title, Modifier.size(40.dp).clip(CircleShape),
                placeholder = ColorPainter(Color(publisher.brandColor)), error = ColorPainter(Color(publisher.brandColor)))
            Text(publisher.title, Modifier.padding(8.dp).weight(1f), style = MaterialTheme.typography.titleLarge)
        }
        // The buttons stand in a row of their own under the name, which keeps the row's width.
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val tooltip = ArdTooltipKt.ardTooltip(stringResource(TooltipsR.string.onboarding_tooltip_radio_notifications),
                { action(RadioNotificationsTooltipEvent(publisher.title)) }, TooltipAlignment.BOTTOM, null,
                state.shouldShowNotificationTooltip, currentComposer, 0, 8)
            // The follow button: the publisher's main livestream (the page's livestream widget) made a favourite or
            // not, as the publisher's teaser card does with its first livestream (FavoriteLivestream to the interactor);
            // its heart is filled while the publisher is one of the favourites.
            val livestreamId = state.page.widgets.filterIsInstance<MainPermanentLivestreamWidget>().firstNotNullOfOrNull { it.teaserItem?.assetId }
            if (livestreamId != null) {
                val favourite = remember(state.interactor, publisher.id) {
                    FavoritePublisherFlow(state.interactor.favoritePublishers, publisher.id).distinctUntilChanged()
                }.collectAsStateWithLifecycle(false).value == true
                IconButton({ state.interactor.onTeaserEvent(FavoriteLivestream(livestreamId, publisher.id, UiTeaserTrackingData.EMPTY)) }) {
                    Icon(painterResource(if (favourite) IconsR.drawable.ic_heart_filled else IconsR.drawable.ic_heart),
                        stringResource(if (favourite) R.string.context_menu_permanent_livestream_program_remove else R.string.context_menu_permanent_livestream_program_add))
                }
            }
            TextButton({ action(ShowPublisherPushSettings(true)) }, tooltip) { Text(stringResource(R.string.publisher_page_notification_text)) }
            // The studio feedback button, as the broadcast item's (ContactOrFeedbackButton) draws it.
            if (publisher.hasStudioFeedback) IconButton({ state.interactor.onTeaserEvent(OpenStudioFeedback) }) {
                Icon(painterResource(IconsR.drawable.ic_speech_bubble), "Studiofeedback")
            }
            // The more-actions button: its menu shares the page (ToggleContentAction kind 1) or copies its link (kind 0).
            // The more-actions tooltip points at it while the state shows it; closing it stores it as shown.
            val moreTooltip = ArdTooltipKt.ardTooltip(stringResource(TooltipsR.string.onboarding_tooltip_radio_other_functionalities),
                { action(OtherFunctionalitiesTooltipEvent(publisher.title)) }, TooltipAlignment.BOTTOM, null,
                state.shouldShowMoreActionsTooltip, currentComposer, 0, 8)
            Box {
                var menu by remember { mutableStateOf(false) }
                IconButton({ menu = true }, moreTooltip) { Icon(painterResource(IconsR.drawable.ic_more), "Weitere Aktionen") }
                DropdownMenu(menu, { menu = false }) {
                    DropdownMenuItem({ Text("Teilen") }, { menu = false; ToggleContentAction(action, state, 1).invoke() })
                    DropdownMenuItem({ Text("Link kopieren") }, { menu = false; ToggleContentAction(action, state, 0).invoke() })
                }
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio
import de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButton
import de.dradefen.apps.ui.page.mobile.R
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/*
 * The design system's live card, as MainPermanentLivestreamTeaserWidgetKt.MainTeaserLiveCard builds and calls it (it
 * stood nowhere; written from that caller, plainly): its state's header, actions and info.
 */

/** The card's header: the livestream's name, with a switch to its channels where it has several. */
sealed interface LiveCardHeader
data class StaticLiveCardHeader(val title: String) : LiveCardHeader
data class SwitchableLiveCardHeader(val title: String, val onSwitch: (Boolean) -> Unit, val checked: Boolean) : LiveCardHeader

/** One of the card's actions: none, the play button, or a button. */
sealed interface LiveCardAction
object HiddenLiveCardAction : LiveCardAction
data class PlayingLiveCardAction(val onPlay: () -> Unit) : LiveCardAction
data class ClickableLiveCardAction(val onClick: () -> Unit) : LiveCardAction

/** What plays in the show now: the clip's text under its icon, or nothing. */
sealed interface LiveCardInfo
object EmptyLiveCardInfo : LiveCardInfo
data class ClipLiveCardInfo(val text: String, val iconRes: Int) : LiveCardInfo

data class LiveCardState(val header: LiveCardHeader, val primaryAction: LiveCardAction, val secondaryAction: LiveCardAction, val info: LiveCardInfo)

object LiveTeaserCards {
    private val placeholderColor = Color(0xFF5B7290)

    /**
     * The card: its header, the image (a placeholder of the image's [ratio]), the show's [title], [subtitle] and time,
     * the clip now playing, the play button ([status]) and the other actions, the favourite heart ([favorite],
     * [onFavorite]); a tap is [onClick] ([publisherLive]: nothing in the tree says what it draws; nothing).
     */
    @Composable
    fun LiveTeaserCard(
        state: LiveCardState, imageUrl: String?, ratio: AspectRatio, start: Instant?, end: Instant?, title: String,
        subtitle: String?, onClick: () -> Unit, favorite: Boolean, onAction: () -> Unit, status: ButtonContext,
        publisherLive: Boolean, onFavorite: () -> Unit, modifier: Modifier,
    ) {
        Column(modifier.padding(8.dp)) {
            // A tap on the card's texts and image is [onClick]; its buttons stand below them.
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
                when (val header = state.header) {
                    is StaticLiveCardHeader -> Text(header.title, style = MaterialTheme.typography.labelLarge)
                    is SwitchableLiveCardHeader -> Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(header.title, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                        Switch(header.checked, header.onSwitch)
                    }
                }
                Box(Modifier.height(64.dp).aspectRatio(ratio.value).background(placeholderColor))
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                if (start != null && end != null) Text("${time(start)} - ${time(end)}", style = MaterialTheme.typography.labelSmall)
                val info = state.info
                if (info is ClipLiveCardInfo) Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(info.iconRes), null, Modifier.size(16.dp))
                    Text(info.text, style = MaterialTheme.typography.bodySmall)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                when (val primary = state.primaryAction) {
                    HiddenLiveCardAction -> Unit
                    is PlayingLiveCardAction -> PlayButton(primary.onPlay, status)
                    is ClickableLiveCardAction -> PlayButton(primary.onClick, status)
                }
                val secondary = state.secondaryAction
                if (secondary is ClickableLiveCardAction) TextButton(secondary.onClick) { Text(stringResource(R.string.publisher_page_action_program_guide)) }
                IconButton(onFavorite) {
                    Icon(painterResource(if (favorite) IconsR.drawable.ic_heart_filled else IconsR.drawable.ic_heart),
                        stringResource(if (favorite) R.string.context_menu_permanent_livestream_program_remove else R.string.context_menu_permanent_livestream_program_add))
                }
                TextButton(onAction) { Text(stringResource(R.string.ac_contact_mail)) }
            }
        }
    }

    private fun time(instant: Instant) = instant.toLocalDateTime(TimeZone.currentSystemDefault()).let { "%02d:%02d".format(it.hour, it.minute) }
}

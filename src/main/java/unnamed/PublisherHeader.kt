package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.page.mobile.R
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.apps.ui.tooltips.ArdTooltipKt
import de.dradefen.apps.ui.tooltips.TooltipAlignment
import de.dradefen.apps.ui.tooltips.R as TooltipsR
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/**
 * The publisher's page header (PublisherHeaderKt, which stood nowhere: its one caller, the page top bar's case of
 * ComposeLambdaSlot, is out with the first commit's page states): the publisher's name and the notifications button,
 * which opens the publisher's push settings; while [showNotificationTooltip], the notifications tooltip points at the
 * button; while the publisher has studio feedback, the studio feedback button.
 */
@Composable
internal fun PublisherHeader(page: PublisherPage, showNotificationTooltip: Boolean, onUiEvent: (PageUiEvent) -> Unit,
                             interactor: TeaserInteractorImpl?) {
    Row(Modifier.padding(8.dp)) {
        Text(page.publisher.title, Modifier.padding(8.dp).weight(1f), style = MaterialTheme.typography.titleLarge)
        val tooltip = ArdTooltipKt.ardTooltip(stringResource(TooltipsR.string.onboarding_tooltip_radio_notifications),
            { onUiEvent(RadioNotificationsTooltipEvent(page.publisher.title)) }, TooltipAlignment.BOTTOM, null, showNotificationTooltip,
            currentComposer, 0, 8)
        TextButton({ onUiEvent(ShowPublisherPushSettings(true)) }, tooltip) { Text(stringResource(R.string.publisher_page_notification_text)) }
        // The studio feedback button, as the broadcast item's (ContactOrFeedbackButton) draws it.
        if (page.publisher.hasStudioFeedback) IconButton({ interactor?.onTeaserEvent(OpenStudioFeedback) }) {
            Icon(painterResource(IconsR.drawable.ic_speech_bubble), "Studiofeedback")
        }
    }
}

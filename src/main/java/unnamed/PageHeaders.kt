package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.PageUiEvent
import de.dradefen.apps.ui.page.mobile.R
import de.dradefen.apps.ui.page.mobile.episode.component.stage.EpisodePageStage
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.apps.ui.tooltips.TooltipAlignment
import de.dradefen.apps.ui.tooltips.ArdTooltipKt
import de.dradefen.apps.ui.tooltips.R as TooltipsR
import de.dradefen.audiothek.datalegacy.model.AudioModel
import kotlin.time.Instant
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher as PushChannel
import de.dradefen.apps.ui.design.system.common.R as CommonR
import de.dradefen.apps.ui.design.system.icons.R as IconsR

// PageViewModel.uiState's combined values, in the order of its combine: the fourth is showPublisherPushSettings, the
// fifth the subscribed push channels' ids (PublisherUiState's subscribedPushChannelIds).
private val ShowContentState.showPublisherPushSettings get() = this[3] == true
private val ShowContentState.subscribedPushChannelIds get() = this[4] as? List<*> ?: emptyList<Any>()
// The eleventh: the studio feedback's sign-in modal shows.
private val ShowContentState.showStudioFeedbackAuthModal get() = this[10] == true

/** Whether a page screen shows the publisher's push settings in place of the page's sections. */
internal fun showsPublisherPushSettings(state: ImageErrorInfo) =
    state is ShowContentState && state.content is PublisherPage && state.showPublisherPushSettings

/** Whether a page screen observes its leaving: a publisher's page while onboarding end data (the tenth value) waits. */
internal fun observesLeaveScreen(state: ImageErrorInfo) =
    state is ShowContentState && state.content is PublisherPage && state[9] != null

/**
 * What a page screen shows over its sections (a publisher's header is its top bar, [PageTopBarContent]): while the view
 * model shows them, the publisher's push settings ([PublisherPushSettings]), else the studio feedback's sign-in modal
 * while asked for; an episode's page its stage ([EpisodeStage]); a category's page its description; other pages nothing.
 */
@Composable
internal fun PageHeader(state: ImageErrorInfo, onUiEvent: (PageUiEvent) -> Unit) {
    val content = state as? ShowContentState ?: return
    when (val page = content.content) {
        is PublisherPage -> if (content.showPublisherPushSettings) {
            PublisherPushSettings(page.pushChannels.filterIsInstance<PushChannel>(), content.subscribedPushChannelIds, onUiEvent)
        } else if (content.showStudioFeedbackAuthModal) {
            StudioFeedbackAuthModal(page, onUiEvent)
        }
        is EpisodePage -> EpisodeStage(page.episode, content.teaserInteractor)
        is RubricPage -> page.description?.let { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
    }
}

/**
 * The studio feedback's sign-in prompt, the first commit's [ProfilePromptComposable.ProfilePrompt] in the publisher's
 * brand colour (as its page content, ContentStateLambda, which is out, hands it): continue opens the login, cancel
 * closes it.
 */
@Composable
internal fun StudioFeedbackAuthModal(page: PublisherPage, onUiEvent: (PageUiEvent) -> Unit) =
    ProfilePromptComposable.ProfilePrompt(0, Color(page.publisher.brandColor).value.toLong(), currentComposer,
        { onUiEvent(StudioFeedbackAuthModalAction(false)) }, { onUiEvent(StudioFeedbackAuthModalAction(true)) }, null)

/**
 * Stand-in for the publisher's push settings sheet (which stands nowhere), drawn in the page: back, which closes it,
 * a button that switches off all its subscribed channels, and a switch for each of the publisher's push channels, on
 * while its id is [subscribed].
 */
@Composable
internal fun PublisherPushSettings(channels: List<PushChannel>, subscribed: List<*>, onUiEvent: (PageUiEvent) -> Unit) {
    BackHandler { onUiEvent(ShowPublisherPushSettings(false)) }
    Column(Modifier.padding(8.dp)) {
        Row {
            IconButton({ onUiEvent(ShowPublisherPushSettings(false)) }) {
                Icon(painterResource(IconsR.drawable.ic_chevron_left), stringResource(CommonR.string.content_description_navigate_back))
            }
            Text(stringResource(R.string.publisher_page_notification_text), Modifier.padding(8.dp), style = MaterialTheme.typography.titleLarge)
        }
        TextButton({ onUiEvent(UnsubscribeAllPushEvent(channels.map { PushChannelId(it.ardPushChannelId) }.filter { it in subscribed })) }) {
            Text(stringResource(R.string.publisher_page_notification_switch_off))
        }
        for (channel in channels) {
            val on = PushChannelId(channel.ardPushChannelId) in subscribed
            Row(Modifier.toggleable(on) { onUiEvent(TogglePushSubscription(channel, !on)) }.padding(8.dp)) {
                Text(channel.channelGroupTitle, Modifier.weight(1f))
                Switch(on, null)
            }
        }
    }
}

/**
 * The episode's page over its sections (ComposeContentLambda5's case of the loaded episode, which is out): the first
 * commit's stage ([EpisodePageStage]) with the episode's title, show, date, duration, summary and image, its buttons
 * sending to the page's teaser [interactor]; under it, the show's title as the link to the show's page.
 */
@Composable
internal fun EpisodeStage(episode: AudioModel, interactor: TeaserInteractorImpl?) {
    interactor ?: return
    val show = episode.program
    val published = episode.publicationStartDateAndTime?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.fromEpochMilliseconds(0)
    EpisodePageStage(episode.id, show?.id.orEmpty(), episode.title.orEmpty(), show?.title.orEmpty(), published,
        episode.durationMillis, episode.synopsis ?: episode.teaserDescription.orEmpty(), episode.imageLink.orEmpty(),
        PaddingValues(horizontal = 16.dp), 0.dp, episode.shareLink.orEmpty(), interactor)
    if (show != null) TextButton({ interactor.onTeaserEvent(NavigateAction(ItemStreamRef(show.id, null), UiTeaserTrackingData.EMPTY)) }) {
        Text(show.title.orEmpty())
    }
}

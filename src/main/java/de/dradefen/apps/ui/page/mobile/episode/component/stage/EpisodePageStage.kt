package de.dradefen.apps.ui.page.mobile.episode.component.stage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import de.dradefen.apps.ui.design.system.mobile.components.button.bookmark.BookmarkButton
import de.dradefen.apps.ui.page.mobile.R
import de.dradefen.apps.ui.page.mobile.interactor.BookmarkedFlow
import de.dradefen.apps.ui.page.mobile.interactor.DownloadStateFlow
import de.dradefen.apps.ui.page.mobile.interactor.SubscribedFlow
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AddToPlaylistAction
import unnamed.AudioKey
import unnamed.BlurredImage
import unnamed.BookmarkEvent
import unnamed.ButtonStateIdle
import unnamed.ButtonStatePlaying
import unnamed.ContextMenuPopup
import unnamed.RelativeDateFormatting
import unnamed.DeleteDownload
import unnamed.DownloadButtonKt
import unnamed.DownloadEvent
import unnamed.DownloadItem
import unnamed.DurationFormats
import unnamed.ExpandableText
import unnamed.MediaDownloadModel.DownloadState
import unnamed.MenuEntry
import unnamed.MoreButtonComposables
import unnamed.PlayPauseEvent
import unnamed.PlaybackPlaying
import unnamed.PlayerState
import unnamed.QueueButtons
import unnamed.SetSelectedAction
import unnamed.SettingsSwitchRow
import unnamed.TeaserCards
import unnamed.TeaserEvent
import unnamed.ToggleAction2
import unnamed.UiTeaserTrackingData

// Kotlin translation of EpisodePageStageKt.java (which stays out: it builds its layout nodes, paddings, aspect ratio and
// blur through Compose's node internals and value-class members under obfuscated names, which Java can't call), on the
// real Compose API. The names it called that stood nowhere are written here from its calls: the play button's state
// (ButtonStateCalculation, ButtonContext, HiddenButton: PlayerButtonState) and its action (ButtonAction); the action row
// (StageActionsContent) is the first commit's ComposeLambdaWrapper kind 2, translated below. The description is the first commit's ExpandableTextComposables.ExpandableText, translated; its
// times' click (FieldResolver kind 2, standing nowhere) is not linked. The play button is the first commit's
// ComposeHelpers4.SettingsSwitchRow, translated (unnamed/SettingsSwitchRow.kt).

/** How long the stage's play button waits, hidden, for the playback it started ([PlaybackStartTimeout]). */
val STAGE_DURATION = 5.seconds

/** The stage's play button: play, pause while the player plays the episode, or hidden while its playback starts. */
enum class PlayerButtonState { PLAY, PAUSE_PAUSED, HIDDEN }

/**
 * Episode page stage: blurred backdrop, square teaser image with meta text, play button, action buttons and expandable
 * description. Compact layouts show the meta text in the details column below the stage, others beside the image.
 */
@Composable
fun EpisodePageStage(trackId: String, title: String, headline: String, category: String, publishedAt: Instant,
                     durationMillis: Long, description: String, teaserImageUrl: String, pageContentPadding: PaddingValues,
                     topPadding: Dp, pageTitle: String, interactor: TeaserInteractorImpl, modifier: Modifier = Modifier) {
    val compact = LocalConfiguration.current.screenWidthDp < 600
    val downloadState by remember(trackId) { @Suppress("UNCHECKED_CAST") DownloadStateFlow(interactor.downloads as StateFlow<Set<DownloadItem>>, trackId) as Flow<DownloadState> }
        .collectAsState(DownloadState.NotDownloaded)
    val bookmarked by remember(trackId) { BookmarkedFlow(interactor.watchlist, trackId) }.collectAsState(false)
    val playerState = interactor.playerState.collectAsState()
    // ButtonStateCalculation: pause while the player plays this episode, else play.
    val calculated = remember(trackId) {
        derivedStateOf {
            val player = playerState.value as? PlayerState
            if (player?.status == PlaybackPlaying && player.currentItem?.id == AudioKey(trackId)) PlayerButtonState.PAUSE_PAUSED
            else PlayerButtonState.PLAY
        }
    }
    val startingPlayback = remember(trackId) { mutableStateOf(false) }
    val buttonState = if (startingPlayback.value) PlayerButtonState.HIDDEN else calculated.value
    val latest = rememberUpdatedState(calculated.value)
    LaunchedEffect(startingPlayback.value) { PlaybackStartTimeout(startingPlayback, latest).invoke(this) }
    val publishedDate = remember(publishedAt) { RelativeDateFormatting.formatRelativeDate(publishedAt) }
    val contentSpacing = 16.dp + 24.dp

    Column(modifier) {
        Box(Modifier.fillMaxWidth()) {
            BlurredImage(teaserImageUrl, 24f, Modifier.matchParentSize().alpha(0.6f))
            Row(Modifier.padding(pageContentPadding).padding(top = topPadding, bottom = contentSpacing), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(teaserImageUrl, null, Modifier.padding(24.dp).size(160.dp).aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop)
                if (!compact) {
                    EpisodeMetaText(5, category, headline, publishedDate, durationMillis, Alignment.Start,
                        Modifier.fillMaxWidth().padding(start = 16.dp))
                }
            }
            // ButtonAction: play or pause the episode; a started playback hides the button until it plays.
            StagePlayButton(buttonState, Modifier.align(Alignment.BottomCenter)) {
                if (buttonState == PlayerButtonState.PLAY) startingPlayback.value = true
                interactor.onTeaserEvent(PlayPauseEvent(AudioKey(trackId), UiTeaserTrackingData.EMPTY, null, 8))
            }
        }
        Column(Modifier.fillMaxWidth().padding(pageContentPadding), horizontalAlignment = Alignment.CenterHorizontally) {
            if (compact) EpisodeMetaText(3, category, headline, publishedDate, durationMillis, Alignment.CenterHorizontally, Modifier.fillMaxWidth())
            FlowRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
                StageActionsContent(trackId, interactor, downloadState, bookmarked, title, pageTitle)
            }
            ExpandableText(description, Modifier.padding(vertical = 8.dp))
        }
    }
}

/**
 * Column with the category overline, the headline aligned by [style] (3 centred, 5 at the start), and a date and
 * duration line.
 */
@Composable
fun EpisodeMetaText(style: Int, category: String, headline: String, publishedDate: String, durationMillis: Long,
                    alignmentHorizontal: Alignment.Horizontal, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = alignmentHorizontal) {
        Text(category, Modifier.padding(bottom = 4.dp), style = MaterialTheme.typography.labelMedium)
        Text(headline, style = MaterialTheme.typography.headlineSmall, maxLines = 4,
            textAlign = if (style == 3) TextAlign.Center else TextAlign.Start)
        Text(publishedDate + " · " + DurationFormats.formatHoursMinutesSeconds(durationMillis.milliseconds),
            Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** The stage's play button for [state] (the first commit's ComposeHelpers4.SettingsSwitchRow); while hidden (HiddenButton), its place stays empty. */
@Composable
private fun StagePlayButton(state: PlayerButtonState, modifier: Modifier, onClick: () -> Unit) {
    if (state == PlayerButtonState.HIDDEN) {
        Box(modifier.size(48.dp))
    } else {
        SettingsSwitchRow(onClick, if (state == PlayerButtonState.PAUSE_PAUSED) ButtonStatePlaying else ButtonStateIdle, modifier)
    }
}

/**
 * The stage's action row (StageActionsContent: the first commit's ComposeLambdaWrapper kind 2, which is out with that
 * merged class): the download button, the add-to-queue button, the watchlist toggle and the more button with the
 * stage's menu. [showId] and [shareUrl] are the stage's title and page title as the first commit hands them on: the
 * menu's follow key and what it shares.
 */
@Composable
private fun StageActionsContent(trackId: String, interactor: TeaserInteractorImpl, downloadState: DownloadState, bookmarked: Boolean,
                                showId: String, shareUrl: String) {
    val tracking = UiTeaserTrackingData.EMPTY
    // SwitchTask2 kind 16: a download in progress or done is removed, else the episode is downloaded.
    DownloadButtonKt.DownloadButton(downloadState, {
        interactor.onTeaserEvent(if (downloadState is DownloadState.InProgress || downloadState == DownloadState.Completed)
            DeleteDownload(trackId, tracking) else DownloadEvent(trackId, tracking))
    }, null, false, currentComposer, 3072, 4)
    // PageInteractorAction kinds 3 (to the end of the queue) and 4 (the watchlist's toggle).
    QueueButtons.addQueueEpisodeButton(0, currentComposer, { interactor.onTeaserEvent(ToggleAction2(trackId, false, tracking)) }, null)
    BookmarkButton({ interactor.onTeaserEvent(BookmarkEvent(trackId, tracking)) }, bookmarked, useHeartIcon = false)
    Box {
        val expanded = remember { mutableStateOf(false) }
        MoreButtonComposables.MoreButton(6, currentComposer, { expanded.value = true }, null)
        ContextMenuPopup(expanded.value, { expanded.value = false }) {
            if (expanded.value) StageMenuItems(trackId, interactor, showId, shareUrl, expanded)
        }
    }
}

/**
 * The stage's menu (ComposeContentLambda kind 3, out with that merged class): to a playlist, play next, follow the show
 * (or its notifications, once followed) and share; each entry closes the menu.
 */
@Composable
private fun ColumnScope.StageMenuItems(trackId: String, interactor: TeaserInteractorImpl, showId: String, shareUrl: String,
                                       expanded: MutableState<Boolean>) {
    val tracking = UiTeaserTrackingData.EMPTY
    val followed = remember(showId) { SubscribedFlow(interactor.groupings, showId) }.collectAsState(false).value as Boolean
    val items = remember(trackId, showId, shareUrl, followed) {
        listOf(
            MenuEntry(R.string.context_menu_audio_playlist_add) { interactor.onTeaserEvent(AddToPlaylistAction(trackId, tracking)) },
            MenuEntry(R.string.context_menu_audio_queue_next) { interactor.onTeaserEvent(ToggleAction2(trackId, true, tracking)) },
            // SwitchTask2 kind 15: the show's follow state as it was read when the menu was built.
            MenuEntry(if (followed) R.string.context_menu_show_bookmark_edit else R.string.context_menu_show_bookmark) {
                interactor.onTeaserEvent(SetSelectedAction(showId, followed, tracking))
            },
            // PageInteractorAction kind 2 (its event, PlayHistoryAction, stands nowhere): the share sheet with the link.
            MenuEntry(R.string.context_menu_share) { interactor.onTeaserEvent(TeaserEvent(shareUrl, tracking)) },
        )
    }
    TeaserCards.menuItemsContent(items, expanded)(this)
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens
import de.dradefen.audiothek.studio.feedback.ui.R
import de.dradefen.audiothek.ui.studio.feedback.ChatMessageContent
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl
import kotlin.time.Duration

// The studio chat's message composables: a Kotlin translation of FeedbackAudioKt.java (which stays in the tree, out of
// the build): Java cannot call Compose's value-class members (padding and sizes in Dp, the weight) nor write the inline
// Row. Its lambdas that stood nowhere are written here: the play button's click (TriCaptureLambda kind 24), the
// row's merged description (DescriptionSemanticsLambda kind 1); the duration's format (DurationFormatter) is "m:ss".

/**
 * One voice message's row: its play button, its length and its progress bar in the station's colour. Only the row
 * whose [mediaId] is the inline player's current media follows the player's play state and progress; every other row
 * shows the play icon and no progress, and its button loads its media into the player and plays it.
 */
@Composable
fun AudioFeedbackRow(player: InlineMediaPlayerImpl, mediaId: String, duration: Duration, branding: ChannelBranding, modifier: Modifier) {
    val parts = formatDuration(duration).split(":")
    val durationDescription = stringResource(R.string.studio_feedback_duration_description_a11y, parts[0], parts[1])
    val contentDescription = stringResource(R.string.studio_feedback_audio_content_description)
    Row(
        modifier.padding(8.dp).semantics(mergeDescendants = true) { this.contentDescription = "$contentDescription, $durationDescription" },
        Arrangement.spacedBy(8.dp), Alignment.CenterVertically,
    ) {
        val isCurrent = player.currentPlayingMediaUrl.collectAsStateWithLifecycle().value == mediaId
        val playPauseState = if (isCurrent) rememberPlayPauseButtonState(player) else null
        val onClick = remember(playPauseState, player, mediaId) { { playOrToggle(playPauseState, player, mediaId) } }
        val playing = playPauseState != null && !playPauseState.showPlay
        iconButton(
            onClick,
            if (playing) de.dradefen.apps.ui.design.system.icons.R.drawable.ic_pause else de.dradefen.apps.ui.design.system.icons.R.drawable.ic_play_m_filled,
            stringResource(if (playing) R.string.studio_feedback_button_record_stop else R.string.studio_feedback_button_record_play),
            DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnSurface, currentComposer),
        )
        Text(formatDuration(duration), color = Color(DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnSurfaceVariant, currentComposer).toULong()),
            style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Info03, currentComposer))
        val progress = if (isCurrent) player.progress.collectAsStateWithLifecycle().value else 0f
        LinearProgressIndicator({ progress }, Modifier.weight(1f).height(4.dp).padding(horizontal = 4.dp), color = Color(branding.brandColor))
    }
}

/** The current row's button plays or pauses; another row's loads its media into the player and plays it. */
private fun playOrToggle(state: PlayPauseButtonState?, player: InlineMediaPlayerImpl, mediaId: String) {
    if (state != null) return state.onClick()
    player.setMediaItem(MediaItem.fromUri(mediaId))
    player.prepare()
    player.play()
}

internal fun formatDuration(duration: Duration) =
    duration.toComponents { minutes, seconds, _ -> "%d:%02d".format(minutes, seconds) }

/**
 * One message of the chat with the state its content shares (an image's loading, reset when the message changes):
 * images, videos and voice messages in the media bubble, texts in the text bubble.
 */
@Composable
fun FeedbackContent(message: ChatMessage, authorName: String?, branding: ChannelBranding, player: InlineMediaPlayerImpl,
                    onAction: (StudioFeedbackUiEvent) -> Unit, modifier: Modifier) {
    val loading = remember(message) { mutableStateOf(false) }
    feedbackMessageContainer(message, authorName, message is ImageChatMessage || message is VideoMessage || message is VoiceMessage,
        loading.value, modifier) { ChatMessageContent(message, loading, onAction, player, branding) }
}

/** Picks the media or the text bubble; one's own messages show no author. */
@Composable
fun feedbackMessageContainer(message: ChatMessage, authorName: String?, isMedia: Boolean, loading: Boolean, modifier: Modifier,
                             content: @Composable () -> Unit) {
    val shownName = if (message.isOwnMessage) null else authorName
    if (isMedia) {
        MessageBubbles.mediaBubble(message, modifier, shownName, loading, content)
    } else {
        MessageBubbles.textBubble(message, modifier, shownName, content)
    }
}

package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType
import de.dradefen.audiothek.studio.feedback.ui.R
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl
import java.text.BreakIterator
import unnamed.AudioFeedbackRow
import unnamed.ChannelBranding
import unnamed.ChatMessage
import unnamed.ChatMessageMedia
import unnamed.DesignTokenResolver
import unnamed.ImageChatMessage
import unnamed.Linkifier
import unnamed.MediaPreviewClickedEvent
import unnamed.MediaPreviewInfo
import unnamed.StudioFeedbackUiEvent
import unnamed.TextChatMessage
import unnamed.VideoMessage
import unnamed.VoiceMessage

/**
 * A message's content by its type (a Kotlin translation of ComposeContentLambda3's case 8, which stays out with its
 * merged class: Java cannot call Text with a scaled TextUnit nor Coil's AsyncImage): an image through
 * ChatMessageMedia (its loading kept in [loading]), opening its preview when tapped; a text, a text of one to three
 * emoji only drawn larger; a video's preview image, opening its preview; a voice message's row (AudioFeedbackRow) on
 * the list's inline [player].
 */
@Composable
fun ChatMessageContent(message: ChatMessage, loading: MutableState<Boolean>, onEvent: (StudioFeedbackUiEvent) -> Unit,
                       player: InlineMediaPlayerImpl, branding: ChannelBranding) {
    when (message) {
        is ImageChatMessage -> ChatMessageMedia(
            message.imageUrl, message.width, message.height, message.isOwnMessage, message.status, loading.value,
            { loading.value = it is AsyncImagePainter.State.Loading },
            { onEvent(MediaPreviewClickedEvent(preview(message, it, MediaPreviewType.IMAGE))) }, Modifier.fillMaxWidth(),
        )
        is TextChatMessage -> {
            // The links are found again only when the text or the primary colour changes, the emoji scale when the
            // linked text changes.
            val linkColor = DesignTokenResolver.colorValue(ArdColorsKeyTokens.Primary, currentComposer)
            val linked = remember(message.text, linkColor) { Linkifier.linkify(message.text, linkColor, null) ?: AnnotatedString(message.text) }
            val scale = remember(linked) { emojiScaling(linked.text).scale }
            Text(linked, style = TextStyle(fontSize = 16.sp * scale, lineHeight = 22.sp * scale))
        }
        is VideoMessage -> {
            val ratio = if (message.width > 0 && message.height > 0) (message.width.toFloat() / message.height).coerceIn(3f / 4f, 16f / 9f) else 16f / 9f
            val open = Modifier.clickable { onEvent(MediaPreviewClickedEvent(preview(message, message.videoUrl, MediaPreviewType.VIDEO))) }
            if (message.thumbnailUrl != null) {
                AsyncImage(message.thumbnailUrl, stringResource(R.string.studio_feedback_video_content_description),
                    Modifier.fillMaxWidth().aspectRatio(ratio).clip(RoundedCornerShape(8.dp)).then(open))
            } else {
                Text(stringResource(R.string.studio_feedback_video_content_description), open)
            }
        }
        is VoiceMessage -> AudioFeedbackRow(player, message.audioUrl, message.audioDuration, branding, Modifier.fillMaxWidth())
        else -> error("Unknown chat message $message")
    }
}

// The chat hands on no sender's name.
private fun preview(message: ChatMessage, url: String, type: MediaPreviewType) =
    MediaPreviewInfo(null, url, message.timestamp.toEpochMilliseconds(), message.isOwnMessage, type)

/**
 * Texts without letters, digits, the listed punctuation or line breaks count their emoji (up to four; a character
 * of several code points counts once); one to three emoji pick a larger scaling step, anything else none.
 */
private fun emojiScaling(text: String): EmojiScaling {
    if (Regex("[a-zA-Z0-9./?=_%:&#,*()\"!;'@+-]").containsMatchIn(text) || Regex("[\n|\r]").containsMatchIn(text)) {
        return EmojiScaling.NO_EMOJI_SCALING
    }
    val characters = BreakIterator.getCharacterInstance().apply { setText(text) }
    var start = characters.first()
    var next = characters.next()
    var emojiCount = 0
    while (next != BreakIterator.DONE && emojiCount <= 3) {
        if (text.substring(start, next).codePoints().anyMatch { it >= 0x2600 }) emojiCount++
        start = next
        next = characters.next()
    }
    return when (emojiCount) {
        1 -> EmojiScaling.ONE_EMOJI_SCALING
        2 -> EmojiScaling.TWO_EMOJI_SCALING
        3 -> EmojiScaling.THREE_EMOJI_SCALING
        else -> EmojiScaling.NO_EMOJI_SCALING
    }
}

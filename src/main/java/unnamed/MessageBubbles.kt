package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import de.dradefen.audiothek.studio.feedback.ui.R

/**
 * The chat's message bubbles (MessageBubbles, which stood nowhere; its callers hand it the message's text and time
 * label, which the chat's messages do not have: the bubble reads the message's side and delivery state): one's own
 * messages at the end side, the station's at the start under [authorName], the content, then the message's sending or
 * failed state.
 */
object MessageBubbles {
    /** A media message's bubble; no state line while its media loads. */
    @Composable
    fun mediaBubble(message: ChatMessage, modifier: Modifier, authorName: String?, loading: Boolean, content: @Composable () -> Unit) =
        bubble(message, modifier, authorName, !loading, content)

    @Composable
    fun textBubble(message: ChatMessage, modifier: Modifier, authorName: String?, content: @Composable () -> Unit) =
        bubble(message, modifier, authorName, true, content)

    @Composable
    private fun bubble(message: ChatMessage, modifier: Modifier, authorName: String?, showState: Boolean, content: @Composable () -> Unit) {
        val alignment = if (message.isOwnMessage) Alignment.End else Alignment.Start
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).wrapContentWidth(alignment).widthIn(max = 320.dp), horizontalAlignment = alignment) {
            if (authorName != null) Text(authorName)
            content()
            if (showState && message.status == ChatMessageDeliveryStatus.SENDING) Text(stringResource(R.string.studio_feedback_message_sending))
            if (showState && message.status == ChatMessageDeliveryStatus.ERROR) Text(stringResource(R.string.studio_feedback_message_error))
        }
    }
}

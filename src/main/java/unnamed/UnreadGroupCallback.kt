package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.studio.feedback.ui.R
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl
import de.dradefen.audiothek.ui.studio.feedback.model.UnreadSeparatorType
import kotlin.time.Instant

/**
 * The message list's content (UnreadGroupCallback, which GroupedList builds): the days newest first, each day's
 * messages newest first and its date over them (the list is laid out from the bottom), the unread separator over the
 * first unread message; own messages at the end side, the station's at the start under its name, with the message's
 * sending or failed state.
 */
class UnreadGroupCallback(
    private val groups: List<*>,
    private val indicator: UnreadMessageIndicator?,
    private val authorName: String?,
    private val branding: ChannelBranding,
    private val player: InlineMediaPlayerImpl,
    private val onEvent: (StudioFeedbackUiEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (group in groups) {
            val (day, messages) = group as Map.Entry<Instant, List<ChatMessage>>
            for (message in messages.asReversed()) {
                scope.item(message.id) {
                    FeedbackContent(message, authorName, branding, player, onEvent, Modifier)
                }
                if (message.id == indicator?.messageId) {
                    scope.item("separator") {
                        Text(
                            stringResource(if (indicator.unreadType == UnreadSeparatorType.SINGULAR) R.string.studio_feedback_message_separator else R.string.studio_feedback_messages_separator),
                            Modifier.fillMaxWidth().padding(8.dp), textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            scope.item(day.toString()) {
                Text(dayLabel(day), Modifier.fillMaxWidth().padding(8.dp), textAlign = TextAlign.Center)
            }
        }
    }
}

private fun dayLabel(day: Instant): String =
    java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(day.toEpochMilliseconds()))

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.dradefen.audiothek.studio.feedback.ui.R
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime

// The media preview's top row (MediaPreviewItemLambda draws it in the preview's scaffold), its two clicks and its
// timestamp kinds; they stood nowhere and are written from that caller.

/** The preview's top row: the back button, the sender above the time it was sent, and the share button. */
object MediaPreviewRow {
    @JvmStatic
    @Composable
    fun content(onBack: () -> Unit, onShare: () -> Unit, modifier: Modifier?, sender: String?, timestamp: String) {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            backButton(onBack)
            Column(Modifier.weight(1f)) {
                if (sender != null) Text(sender)
                Text(timestamp)
            }
            TextButton(onShare) { Text(stringResource(R.string.studio_feedback_media_preview_share)) }
        }
    }
}

/** A row's click: sends [event] to the preview's [onAction]. */
class MediaPreviewClick(private val onAction: (Any?) -> Unit, private val event: Event2) : () -> Unit {
    override fun invoke() = onAction(event)
}

/** When a previewed medium was sent, as its row tells it. */
sealed interface MediaPreviewTimestamp {
    companion object {
        private val timeFormat = LocalDateTime.Format { hour(); char(':'); minute() }
        private val dateFormat = LocalDateTime.Format { day(); char('.'); monthNumber(); char('.'); year() }

        /** Sent today: the time only ("14:05"); else the date ("03.11.2026"), both in the device's zone. */
        @JvmStatic
        @OptIn(ExperimentalTime::class)
        fun of(sent: Instant): MediaPreviewTimestamp {
            val zone = TimeZone.currentSystemDefault()
            val time = sent.toLocalDateTime(zone)
            return if (time.date == Clock.System.now().toLocalDateTime(zone).date) TodayTimestamp(time.format(timeFormat))
            else DateTimestamp(time.format(dateFormat))
        }
    }
}

data class TodayTimestamp(val text: String) : MediaPreviewTimestamp

data class DateTimestamp(val text: String) : MediaPreviewTimestamp

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus

/** A media message's state over its image (StatusIndicators, which stood nowhere): a spinner while it loads or sends. */
object StatusIndicators {
    @Composable
    fun render(status: ChatMessageDeliveryStatus, isOwnMessage: Boolean, modifier: Modifier, isLoading: Boolean) {
        if (isLoading || status == ChatMessageDeliveryStatus.SENDING) CircularProgressIndicator(modifier.size(24.dp))
    }
}

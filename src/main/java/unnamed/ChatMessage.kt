package unnamed

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Instant

/** One message of a studio feedback chat, sent by the user or by the publisher. */
interface ChatMessage {
    val id: String
    val timestamp: Instant
    val channelId: String
    val status: ChatMessageDeliveryStatus
    val isOwnMessage: Boolean
}

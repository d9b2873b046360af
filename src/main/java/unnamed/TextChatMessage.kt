package unnamed

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Instant

/** A chat message of text. */
data class TextChatMessage(
    override val id: String,
    val text: String,
    override val timestamp: Instant,
    override val channelId: String,
    override val status: ChatMessageDeliveryStatus,
    override val isOwnMessage: Boolean,
) : ChatMessage

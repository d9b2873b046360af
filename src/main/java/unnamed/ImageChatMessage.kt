package unnamed

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Instant

/** A chat message carrying one image, with its size in pixels. */
data class ImageChatMessage(
    override val id: String,
    override val timestamp: Instant,
    override val channelId: String,
    override val status: ChatMessageDeliveryStatus,
    override val isOwnMessage: Boolean,
    val imageUrl: String,
    val width: Int,
    val height: Int,
) : ChatMessage

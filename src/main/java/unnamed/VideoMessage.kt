package unnamed

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Duration
import kotlin.time.Instant

/** A chat message carrying one video, with its length (when known), preview image and size in pixels. */
data class VideoMessage(
    override val id: String,
    override val timestamp: Instant,
    override val channelId: String,
    override val status: ChatMessageDeliveryStatus,
    override val isOwnMessage: Boolean,
    val videoUrl: String,
    val duration: Duration?,
    val thumbnailUrl: String?,
    val width: Int,
    val height: Int,
) : ChatMessage

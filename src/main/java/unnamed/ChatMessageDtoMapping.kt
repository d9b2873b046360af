/*
 * Converts chat messages between domain types and database rows in both directions. Delivery
 * statuses map one to one. Writing fills only the columns of the message's kind. Reading picks the
 * kind by the first non-null media URL (audio, then image, then video) and defaults missing sizes
 * and audio length.
 */
package unnamed

import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Instant

/** The stored form of a delivery status. */
fun ChatMessageDeliveryStatus.toDto(): ChatMessageDeliveryStatusDto = when (this) {
    ChatMessageDeliveryStatus.SENDING -> ChatMessageDeliveryStatusDto.SENDING
    ChatMessageDeliveryStatus.SENT -> ChatMessageDeliveryStatusDto.SENT
    ChatMessageDeliveryStatus.ERROR -> ChatMessageDeliveryStatusDto.ERROR
}

/**
 * Both mappings are exhaustive whens without else, so a new constant on either enum stops
 * compilation until it is mapped.
 */
fun ChatMessageDeliveryStatusDto.toChatMessageDeliveryStatus(): ChatMessageDeliveryStatus = when (this) {
    ChatMessageDeliveryStatusDto.SENDING -> ChatMessageDeliveryStatus.SENDING
    ChatMessageDeliveryStatusDto.SENT -> ChatMessageDeliveryStatus.SENT
    ChatMessageDeliveryStatusDto.ERROR -> ChatMessageDeliveryStatus.ERROR
}

/** The row of a message: its kind's media columns are set, the others stay null; media messages keep an empty text. */
fun ChatMessage.toChatMessageDto(): ChatMessageDto {
    // Stored as epoch milliseconds, so anything finer is dropped and a round trip may not return
    // the exact Instant.
    val time = timestamp.toEpochMilliseconds()
    val dtoStatus = status.toDto()
    // Any other ChatMessage implementation throws IllegalArgumentException instead of being
    // stored.
    return when (this) {
        is TextChatMessage -> ChatMessageDto(id, text, time, channelId, dtoStatus, isOwnMessage,
            null, null, null, null, null, null, null, null, null, null)
        is VoiceMessage -> ChatMessageDto(id, "", time, channelId, dtoStatus, isOwnMessage,
            audioUrl, audioDuration.inWholeMilliseconds, null, null, null, null, null, null, null, null)
        is ImageChatMessage -> ChatMessageDto(id, "", time, channelId, dtoStatus, isOwnMessage,
            null, null, imageUrl, width, height, null, null, null, null, null)
        is VideoMessage -> ChatMessageDto(id, "", time, channelId, dtoStatus, isOwnMessage,
            null, null, null, null, null, videoUrl, duration?.inWholeMilliseconds, width, height, thumbnailUrl)
        else -> throw IllegalArgumentException("Unknown chat message: $this")
    }
}

/** The message of a row, its kind told by the media column that is set (audio, image, video; else text). */
fun ChatMessageDto.toChatMessage(): ChatMessage {
    val time = Instant.fromEpochMilliseconds(timestamp)
    val messageStatus = status.toChatMessageDeliveryStatus()
    return when {
        // A null audio duration reads back as zero length: audioDurationMs null gives 0 ms.
        audioUrl != null -> VoiceMessage(messageId, time, channelId, messageStatus, isOwnMessage,
            audioUrl, (audioDurationMs ?: 0L).milliseconds)
        // Missing image sizes become 0, which ChatMessageMedia treats as unknown and draws at
        // widescreen ratio.
        imageUrl != null -> ImageChatMessage(messageId, time, channelId, messageStatus, isOwnMessage,
            imageUrl, imageWidth ?: 0, imageHeight ?: 0)
        // Unlike audio, a missing video duration stays null; only the sizes fall back to 0.
        videoUrl != null -> VideoMessage(messageId, time, channelId, messageStatus, isOwnMessage,
            videoUrl, videoDurationMs?.milliseconds, videoThumbnailUrl, videoWidth ?: 0, videoHeight ?: 0)
        else -> TextChatMessage(messageId, text, time, channelId, messageStatus, isOwnMessage)
    }
}

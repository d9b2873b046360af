/*
 * Builds a chat message from the fields of a push notification and saves it to its channel through
 * the repository, giving the outcome as a Result instead of throwing.
 */
package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.MessiMessageType
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Duration
import kotlin.time.Instant
import unnamed.ChatMessage
import unnamed.ChatRepository
import unnamed.ImageChatMessage
import unnamed.TextChatMessage
import unnamed.VoiceMessage

class HandlePushMessageUseCase(private val repository: ChatRepository) {

    suspend operator fun invoke(
        messageId: String,
        type: MessiMessageType,
        text: String,
        audioUrl: String?,
        width: Int?,
        height: Int?,
        timestamp: Instant,
        channelId: String
    ): Result<ChatMessage?> {
        return try {
            // Voice and image messages need their optional fields, and a missing one makes
            // requireNotNull throw IllegalArgumentException, which the catch turns into a failure
            // before anything is saved. Every other type, text included, becomes a text message.
            val message: ChatMessage = when (type) {
                // The push fields carry no duration, so it is set to zero.
                MessiMessageType.VOICE -> VoiceMessage(
                    messageId,
                    timestamp,
                    channelId,
                    ChatMessageDeliveryStatus.SENT,
                    false,
                    requireNotNull(audioUrl),
                    Duration.ZERO
                )

                // The image URL is read from the audioUrl parameter, and width and height must
                // both be present.
                MessiMessageType.IMAGE -> ImageChatMessage(
                    id = messageId,
                    timestamp = timestamp,
                    channelId = channelId,
                    status = ChatMessageDeliveryStatus.SENT,
                    isOwnMessage = false,
                    imageUrl = requireNotNull(audioUrl),
                    width = requireNotNull(width),
                    height = requireNotNull(height)
                )

                else -> TextChatMessage(
                    id = messageId,
                    text = text,
                    timestamp = timestamp,
                    channelId = channelId,
                    status = ChatMessageDeliveryStatus.SENT,
                    false
                )
            }
            // A failing save also ends in Result.failure, so success means the message was stored.
            repository.saveMessage(channelId, message)
            Result.success(message)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}

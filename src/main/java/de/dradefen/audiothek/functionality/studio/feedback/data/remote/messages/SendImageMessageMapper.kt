/*
 * Builds the user's own image message from a send response. The id, date and image URL come from
 * the server, while width and height are the values given at construction. The message is marked
 * SENT and isFromUser is set to true.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import unnamed.ImageChatMessage

internal class SendImageMessageMapper(
    private val publisherUrn: String,
    private val width: Int,
    private val height: Int,
) {
    suspend operator fun invoke(response: SendMessageResponse): ImageChatMessage {
        val message = response.message
        val messageId = message.id.toString()
        val timestamp = message.date
        val status = ChatMessageDeliveryStatus.SENT
        // requireNotNull throws IllegalArgumentException when the response has no media details or
        // no URL, so an image message is never built without a source.
        val imageUrl = requireNotNull(message.mediaDetails?.url)

        return ImageChatMessage(
            messageId, timestamp, publisherUrn, status, true,
            imageUrl, width, height
        )
    }
}

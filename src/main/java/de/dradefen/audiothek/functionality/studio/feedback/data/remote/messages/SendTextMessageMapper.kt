/*
 * Builds the user's own text message from a send response. The numeric id is turned into a string,
 * and the text and date are taken as returned by the server. The message is marked SENT, flagged
 * as from the user and tagged with publisherUrn.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import unnamed.TextChatMessage

internal class SendTextMessageMapper(
    private val publisherUrn: String,
) {
    suspend operator fun invoke(response: SendMessageResponse): TextChatMessage {
        val message = response.message
        return TextChatMessage(
            message.id.toString(),
            message.text, message.date, publisherUrn,
            ChatMessageDeliveryStatus.SENT, true
        )
    }
}

/*
 * Builds the user's own voice message from a send response. The duration comes from the server's
 * metadata when present and otherwise from the value given at construction. The message is marked
 * SENT and isFromUser is set to true.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.VoiceMessage

internal class SendVoiceMessageMapper(
    private val duration: Duration,
    private val publisherUrn: String,
) {
    suspend operator fun invoke(response: SendMessageResponse): VoiceMessage {
        val message = response.message
        val messageId = message.id
        val mediaDetails = message.mediaDetails
        val messageIdString = messageId.toString()
        val timestamp = message.date
        val status = ChatMessageDeliveryStatus.SENT
        val mediaStats = mediaDetails?.metaData
        // For example, lengthMs 2500 gives 2.5 seconds. With no metadata or no length, the
        // constructor duration is used instead of the zero fallback used when fetching history.
        val duration = mediaStats?.lengthMs?.toDuration(DurationUnit.MILLISECONDS) ?: this.duration
        // Throws IllegalArgumentException when the response has no media details or no URL.
        val mediaUrl = requireNotNull(mediaDetails?.url)

        return VoiceMessage(
            messageIdString, timestamp, publisherUrn, status, true,
            mediaUrl, duration
        )
    }
}

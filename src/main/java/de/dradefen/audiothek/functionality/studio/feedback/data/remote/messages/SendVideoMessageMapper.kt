/*
 * Builds the user's own video message from a send response. It prefers the length and dimensions
 * reported by the server and falls back to the values the caller gave at construction. The message
 * is marked SENT and isFromUser is set to true.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.VideoMessage

internal class SendVideoMessageMapper(
    private val duration: Duration,
    private val width: Int,
    private val height: Int,
    private val publisherUrn: String,
) {
    suspend operator fun invoke(response: SendMessageResponse): VideoMessage {
        val message = response.message
        val messageId = message.id
        val mediaDetails = message.mediaDetails
        val messageIdString = messageId.toString()
        val timestamp = message.date
        val status = ChatMessageDeliveryStatus.SENT
        val mediaStats = mediaDetails?.metaData
        // The local shadows the field, which is why the fallback reads this.duration; for example,
        // lengthMs 4000 gives 4 seconds, and missing metadata gives the constructor value.
        val duration = mediaStats?.lengthMs?.toDuration(DurationUnit.MILLISECONDS) ?: this.duration
        // Throws IllegalArgumentException when the response lacks media details or a URL.
        val mediaUrl = requireNotNull(mediaDetails?.url)
        // Each dimension falls back on its own, so a response with only a width is combined with
        // the caller's height.
        val width = mediaStats?.width ?: this.width
        val height = mediaStats?.height ?: this.height

        return VideoMessage(
            messageIdString, timestamp, publisherUrn, status, true,
            mediaUrl, duration, null, width, height
        )
    }
}

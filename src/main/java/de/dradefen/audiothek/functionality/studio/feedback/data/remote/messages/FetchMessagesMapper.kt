/*
 * Converts a message-history response into chat message objects, one for each entry in
 * history.data and in the same order. The media type of each entry picks the message subtype.
 * Every message is marked SENT and tagged with the publisherId given at construction. An entry
 * with no media details, or with a media type other than audio, video or image, becomes a text
 * message built from its text.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MediaType
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MessageHistoryResponse
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.ChatMessage
import unnamed.ImageChatMessage
import unnamed.TextChatMessage
import unnamed.VideoMessage
import unnamed.VoiceMessage

internal class FetchMessagesMapper(
    private val owner: RemoteMessagesDataSourceImpl,
    private val publisherId: String,
) {
    suspend operator fun invoke(response: MessageHistoryResponse): List<ChatMessage> {
        return response.history.data.map {
            val mediaDetails = it.mediaDetails
            val timestamp = it.date
            val senderId = it.id.toString()
            val senderName = it.sender

            // mediaType is null whenever mediaDetails is null, so such entries reach the else
            // branch; for this reason the !! in the three media branches never meets a null.
            val mediaType = mediaDetails?.type
            val status = ChatMessageDeliveryStatus.SENT
            // Only a sender value that exactly equals "user" counts as the user's own message; any
            // other value, including a different case, counts as incoming.
            val isFromUser = (senderName == "user")

            when (mediaType) {
                // A missing length becomes Duration.ZERO, so a voice message always has a
                // duration; for example, lengthMs 1500 gives 1.5 seconds.
                MediaType.AUDIO -> {
                    val mediaStats = mediaDetails!!.metaData
                    VoiceMessage(
                        senderId, timestamp, publisherId, status, isFromUser,
                        mediaDetails.url,
                        mediaStats?.lengthMs?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
                    )
                }
                // Unlike voice, video keeps a null duration when no length is reported. Missing
                // width or height defaults to 0.
                MediaType.VIDEO -> {
                    val mediaStats = mediaDetails!!.metaData
                    VideoMessage(
                        senderId, timestamp, publisherId, status, isFromUser,
                        mediaDetails.url, mediaStats?.lengthMs?.toDuration(DurationUnit.MILLISECONDS), null,
                        mediaStats?.width ?: 0, mediaStats?.height ?: 0
                    )
                }
                MediaType.IMAGE -> {
                    val mediaStats = mediaDetails!!.metaData
                    ImageChatMessage(
                        senderId, timestamp, publisherId, status, isFromUser,
                        mediaDetails.url, mediaStats?.width ?: 0, mediaStats?.height ?: 0
                    )
                }
                else -> TextChatMessage(
                    it.id.toString(),
                    it.text,
                    timestamp, publisherId, status, isFromUser
                )
            }
        }
    }
}

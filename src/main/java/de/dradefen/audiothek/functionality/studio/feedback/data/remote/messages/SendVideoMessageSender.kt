/*
 * Sends a video by delegating to the owner's uploadAndSendMessage with FileType.VIDEO, passing
 * duration, width and height by name. It is the only sender here that passes all three, and it
 * returns the unmapped Retrofit response.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.FileType
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import java.io.File
import kotlin.time.Duration
import retrofit2.Response

internal class SendVideoMessageSender(
    private val owner: RemoteMessagesDataSourceImpl,
    private val publisherUrn: String,
    private val videoFile: File,
    private val duration: Duration,
    private val width: Int,
    private val height: Int,
) {
    suspend operator fun invoke(): Response<SendMessageResponse> {
        return owner.uploadAndSendMessage(
            publisherUrn, videoFile, FileType.VIDEO,
            duration = duration,
            width = width, height = height
        )
    }
}

/*
 * Sends a recorded audio file by delegating to the owner's uploadAndSendMessage with
 * FileType.AUDIO and the duration passed by name. No width or height is passed, and the Retrofit
 * response is returned unmapped.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.FileType
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import java.io.File
import kotlin.time.Duration
import retrofit2.Response

internal class SendVoiceMessageSender(
    private val owner: RemoteMessagesDataSourceImpl,
    private val publisherUrn: String,
    private val file: File,
    private val duration: Duration,
) {
    suspend operator fun invoke(): Response<SendMessageResponse> {
        return owner.uploadAndSendMessage(
            publisherUrn, file, FileType.AUDIO,
            duration = duration
        )
    }
}

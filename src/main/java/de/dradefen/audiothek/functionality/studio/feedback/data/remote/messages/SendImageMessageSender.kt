/*
 * Sends an image by delegating to the owner's uploadAndSendMessage with FileType.IMAGE, passing
 * the width and height by name. The raw Retrofit response is returned, and its body type matches
 * the input of SendImageMessageMapper.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.FileType
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import java.io.File
import retrofit2.Response

internal class SendImageMessageSender(
    private val owner: RemoteMessagesDataSourceImpl,
    private val publisherUrn: String,
    private val imageFile: File,
    private val width: Int,
    private val height: Int,
) {
    suspend operator fun invoke(): Response<SendMessageResponse> {
        return owner.uploadAndSendMessage(
            publisherUrn, imageFile, FileType.IMAGE,
            width = width, height = height
        )
    }
}

/*
 * Sends a plain text message by calling the messages API directly instead of the owner's upload
 * helper. It reads the login token and takes the first emitted API instance, then returns the raw
 * Retrofit response.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.SendMessageResponse
import kotlinx.coroutines.flow.first
import retrofit2.Response
import okhttp3.RequestBody.Companion.toRequestBody

internal class SendTextMessageSender(
    private val owner: RemoteMessagesDataSourceImpl,
    private val publisherUrn: String,
    private val text: String,
) {
    suspend operator fun invoke(): Response<SendMessageResponse> {
        val loginToken = owner.authDataSource.getLoginToken()
        val messagesApi = owner.messagesApiProvider.messagesApi.first()
        // Publisher, token and text are each wrapped with toRequestBody. The last two arguments
        // are null because a text-only message carries nothing for them.
        return messagesApi.sendMessage(
            publisherUrn.toRequestBody(), loginToken.toRequestBody(),
            text.toRequestBody(), null, null
        )
    }
}

/*
 * Fetches the chat history for one publisher by reading the login token from the owner's auth
 * source, taking the current messages API from the owner's provider, and returning the raw
 * Retrofit response of getHistory.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages

import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.entities.MessageHistoryResponse
import kotlinx.coroutines.flow.first
import retrofit2.Response

internal class FetchMessagesLoader(
    private val owner: RemoteMessagesDataSourceImpl,
    private val publisherId: String,
) {
    suspend operator fun invoke(): Response<MessageHistoryResponse> {
        val loginToken = owner.authDataSource.getLoginToken()
        // first() suspends until the provider's flow emits an API instance, then stops collecting,
        // so a flow that never emits leaves this call suspended.
        val messagesApi = owner.messagesApiProvider.messagesApi.first()
        return messagesApi.getHistory(publisherId, loginToken)
    }
}

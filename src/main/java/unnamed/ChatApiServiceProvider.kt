package unnamed

import kotlinx.coroutines.flow.Flow

/** The chat service, built anew for each chat base URL the remote config gives. */
class ChatApiServiceProvider(val messagesApi: Flow<ChatApiService>)

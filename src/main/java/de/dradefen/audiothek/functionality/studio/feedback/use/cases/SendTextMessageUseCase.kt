package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import java.util.UUID
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.ChatRepository
import kotlin.time.Clock
import unnamed.SendMessageScheduler
import unnamed.TextChatMessage

class SendTextMessageUseCase(
    private val repository: ChatRepository,
    private val listener: SendMessageScheduler
) {
    suspend operator fun invoke(text: String, channelId: String) {
        // A random UUID gives each outgoing message a fresh id.
        val message = TextChatMessage(
            id = UUID.randomUUID().toString(),
            text = text,
            timestamp = Clock.System.now(),
            channelId = channelId,
            status = ChatMessageDeliveryStatus.SENDING,
            isOwnMessage = true
        )

        // The message is stored with SENDING status before it is scheduled. Only its id and
        // channel go to the scheduler.
        repository.saveMessage(channelId, message)
        listener.scheduleMessage(message.id, channelId)
    }

    /**
     * The channel's newest stored message becomes its last read one; an empty chat keeps none.
     * The repository must be a MessageRepositoryImpl, which holds the last read store. The chat
     * marks its messages when it closes, while its view model's scope is being cancelled, so the
     * work is not cancellable.
     */
    suspend fun markMessagesAsRead(channelId: String) = withContext(NonCancellable) {
        val store = repository as MessageRepositoryImpl
        val newest = store.localDataSource.observeMessages(channelId).first().lastOrNull() ?: return@withContext
        store.localStore.saveLastReadMessageId(channelId, newest.id)
    }
}

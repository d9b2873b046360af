/*
 * Declares the chat data operations callers rely on. Suspend functions cover one-off reads, writes
 * and cleanup, while the send and observe functions return flows of PageState.
 */
package unnamed

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/** The studio feedback chats: the messages kept on this device, kept in step with the chat service. */
interface ChatRepository {
    suspend fun clearLocalChat()

    suspend fun deleteOldMessages()

    suspend fun fetchAndSyncToDb(channelId: String)

    suspend fun getMessage(id: String): ChatMessage?

    suspend fun getFailedMessages(): List<ChatMessage>

    fun sendTextMessage(publisherId: String, text: String): Flow<PageState>

    fun sendImageMessage(publisherId: String, file: File, width: Int, height: Int): Flow<PageState>

    fun sendVideoMessage(publisherId: String, file: File, duration: Duration, width: Int, height: Int): Flow<PageState>

    fun observeMessages(channelId: String): Flow<PageState>

    suspend fun saveMessage(channelId: String, message: ChatMessage)

    /**
     * Unlike the other senders, the voice message send suspends and returns a single PageState,
     * and it takes its length in milliseconds.
     */
    suspend fun sendVoiceMessage(channelId: String, file: File, durationMs: Long): PageState

    suspend fun updateDeliveryStatus(messageId: String, status: ChatMessageDeliveryStatus)
}

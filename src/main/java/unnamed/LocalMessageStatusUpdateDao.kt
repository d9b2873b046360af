package unnamed

import androidx.room.Dao
import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the local_messages table. Its queries are added here as the classes that call them
 * come into the build.
 */
@Dao
interface LocalMessageStatusUpdateDao {
    suspend fun clearAllMessages()

    suspend fun deleteMessagesBefore(timestamp: Long)

    suspend fun replaceMessages(messages: List<ChatMessageDto>)

    fun observeMessages(channelId: String): Flow<List<ChatMessageDto>>

    suspend fun insertMessage(message: ChatMessageDto)

    suspend fun updateStatus(status: ChatMessageDeliveryStatusDto, id: String)

    suspend fun getFailedMessagesByStatus(statuses: List<ChatMessageDeliveryStatusDto>): List<ChatMessageDto>

    suspend fun getMessageById(id: String): ChatMessageDto?
}

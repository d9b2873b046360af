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

    /** Sets the status and the media columns given (the others keep their values). */
    suspend fun updateStatus(
        id: String,
        status: ChatMessageDeliveryStatusDto,
        audioUrl: String? = null,
        imageUrl: String? = null,
        width: Int? = null,
        height: Int? = null,
        videoUrl: String? = null,
        thumbnailUrl: String? = null,
    )

    suspend fun updateId(id: String, oldId: String)

    suspend fun getFailedMessagesByStatus(statuses: List<ChatMessageDeliveryStatusDto>): List<ChatMessageDto>

    suspend fun getMessageById(id: String): ChatMessageDto?
}

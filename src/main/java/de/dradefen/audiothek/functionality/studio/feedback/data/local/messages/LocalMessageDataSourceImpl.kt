/*
 * Reads chat messages from a local database access object and converts each stored record to a
 * ChatMessage. Observation wraps the DAO flow so that every emitted list is mapped as it arrives.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.local.messages

import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import kotlinx.coroutines.flow.Flow
import unnamed.ChatMessage
import unnamed.LocalMessageStatusUpdateDao
import unnamed.toChatMessage

class LocalMessageDataSourceImpl(val database: LocalMessageStatusUpdateDao) {

    /**
     * The messages of one channel, oldest first, mapped anew on every change of the table.
     */
    fun observeMessages(channelId: String): Flow<List<ChatMessage>> = ChannelMessageFlow(database.observeMessages(channelId))

    suspend fun getFailedMessages(): List<ChatMessage> {
        // Only messages whose stored delivery status is ERROR count as failed.
        val statuses = listOf(ChatMessageDeliveryStatusDto.ERROR)
        return database.getFailedMessagesByStatus(statuses).map { it.toChatMessage() }
    }

    suspend fun getMessage(messageId: String): ChatMessage? {
        // Returns null, without mapping, when no record has the given id.
        return database.getMessageById(messageId)?.toChatMessage()
    }
}

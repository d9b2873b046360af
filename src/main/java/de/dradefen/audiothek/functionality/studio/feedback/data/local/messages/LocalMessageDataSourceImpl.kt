package de.dradefen.audiothek.functionality.studio.feedback.data.local.messages

import de.dradefen.audiothek.framework.database.feedback.ChatMessageDeliveryStatusDto
import unnamed.ChatMessageStatusConverter
import unnamed.toChatMessage

class LocalMessageDataSourceImpl(private val database: ChatMessageStatusConverter) {

    /**
     * Only messages whose delivery status is ERROR count as failed here.
     */
    suspend fun getFailedMessages(): List<ChatMessage> {
        val statuses = listOf(ChatMessageDeliveryStatusDto.ERROR)
        return database.getFailedMessagesByStatus(statuses).map { it.toChatMessage() }
    }

    /**
     * Null when no stored message has this id.
     */
    suspend fun getMessage(messageId: String): ChatMessage? {
        return database.getMessageById(messageId)?.toChatMessage()
    }
}

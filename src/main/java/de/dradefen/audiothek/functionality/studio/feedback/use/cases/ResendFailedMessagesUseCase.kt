/*
 * Hands each message the repository reports as failed back to the scheduler, by id and channel, so
 * it is queued to send again.
 */
package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import unnamed.ChatRepository
import unnamed.SendMessageScheduler

class ResendFailedMessagesUseCase(
    private val repository: ChatRepository,
    private val listener: SendMessageScheduler
) {
    suspend operator fun invoke() {
        val failedMessages = repository.getFailedMessages()
        failedMessages.forEach {
            listener.scheduleMessage(it.id, it.channelId)
        }
    }
}

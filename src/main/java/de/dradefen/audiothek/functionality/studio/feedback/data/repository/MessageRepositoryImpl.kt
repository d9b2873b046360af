package de.dradefen.audiothek.functionality.studio.feedback.data.repository

import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSource
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ChatMessage
import unnamed.ChatRepository
import unnamed.ChatStore
import unnamed.MessageRetention
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.PlatformSpecificProvider
import unnamed.RemoteMessagesDataSource
import unnamed.TimeoutDefaults
import unnamed.toChatMessageDto
import unnamed.toDto
import unnamed.toStringValue

/**
 * Implementation of [MessageRepository].
 *
 * It stores all [ChatMessage]s in a local database.
 * Additionally, while the messages are observed, it periodically fetches the current [ChatMessage]s and updates the local database.
 *
 * @param remoteDataSource to fetch all [ChatMessage]s from the server
 * @param localDataSource to store and retrieve all [ChatMessage]s on this device (also loaded via [remoteDataSource])
 */
open class MessageRepositoryImpl(
    private val localDataSource: LocalMessageDataSource,
    private val remoteDataSource: RemoteMessagesDataSource,
    private val localStore: ChatStore,
    private val dispatcher: CoroutineDispatcher,
) : ChatRepository {

    /**
     * Clears the in-memory store and the database, in that order.
     */
    override suspend fun clearLocalChat() {
        localStore.clear()
        localDataSource.database.clearAllMessages()
    }

    override suspend fun deleteOldMessages() {
        val currentTime = PlatformSpecificProvider.now()
        // Messages older than the retention period are removed
        val cutoff =
            currentTime.minus(MessageRetention.MAX_AGE)

        // The cutoff is passed as epoch milliseconds.
        localDataSource.database.deleteMessagesBefore(cutoff.toEpochMilliseconds())
    }

    override suspend fun fetchAndSyncToDb(channelId: String) {
        // Waits at most 5 seconds. On timeout the result is null, which fails the PageLoaded check
        // below, so stored messages stay untouched.
        val remoteResult = withTimeoutOrNull(5.seconds) {
            remoteDataSource.fetchMessages(channelId)
        }
        // Only a loaded page replaces the stored messages wholesale. Any other result leaves the
        // database as it is.
        if (remoteResult is PageLoaded) {
            localDataSource.database.replaceMessages(remoteResult.value.map { m -> m.toChatMessageDto() })
        }
    }

    override fun observeMessages(channelId: String): Flow<List<ChatMessage>> = channelFlow {
        // Polling runs as a child on the dispatcher, so the local collection below starts at once.
        // Both stop when collection is cancelled.
        launch(dispatcher) {
            while (currentCoroutineContext().isActive) {
                fetchAndSyncToDb(channelId)
                delay(TimeoutDefaults.refreshInterval)
            }
        }

        // The database observation starts only when the returned flow is collected.
        // distinctBy keeps the first message for each id. mapLatest cancels a pending mapping when
        // a newer list arrives.
        localDataSource.database
            .observeMessages(channelId)
            .mapLatest { list ->
                list.distinctBy { it.id }
            }
            .collect { send(it) }
    }

    override suspend fun saveMessage(channelId: String, message: ChatMessage) {
        // Throws IllegalStateException before any insert when the message belongs to another
        // channel.
        check(message.channelId == channelId) {
            "Message channelId ${message.channelId.toStringValue()} " +
                    "doesn't match repository scope ${channelId.toStringValue()}"
        }
        val chatMessageDto = message.toChatMessageDto()
        localDataSource.database.insertMessage(chatMessageDto)
    }

    override suspend fun sendVoiceMessage(
        channelId: String,
        file: File,
        durationMs: Long,
    ): PageState = remoteDataSource.sendVoiceMessage(channelId, file, durationMs)

    override suspend fun updateDeliveryStatus(messageId: String, status: ChatMessageDeliveryStatus) {
        val dto = status.toDto()
        localDataSource.database.updateStatus(dto, messageId)
    }
}

/*
 * Keeps a local chat message store in step with a remote source and serves the chat from that
 * local copy. observeMessages emits pages from the local database while a background loop calls
 * fetchAndSyncToDb repeatedly, replacing stored messages with each successful remote page. Send
 * calls go to the remote source and return its results directly. Saving a message, updating its
 * delivery status, deleting old messages and clearing the chat all write to the local database,
 * and clearing also resets the last-read store.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.repository

import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.studio.feedback.data.data.store.LastReadMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSourceImpl
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ChatMessage
import unnamed.ChatRepository
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.RemoteMessagesDataSource
import unnamed.TimeoutDefaults
import unnamed.toChatMessageDto
import unnamed.toDto
import kotlin.time.Clock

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
    val localDataSource: LocalMessageDataSourceImpl,
    private val remoteDataSource: RemoteMessagesDataSource,
    val localStore: LastReadMessageDataSourceImpl,
    private val dispatcher: CoroutineDispatcher,
) : ChatRepository {

    /**
     * Clears the last-read state first, then removes every stored message for all channels.
     */
    override suspend fun clearLocalChat() {
        localStore.clear()
        localDataSource.database.clearAllMessages()
    }

    override suspend fun deleteOldMessages() {
        val currentTime = Clock.System.now()
        // Messages older than the retention period are removed
        val cutoff =
            currentTime.minus(TimeoutDefaults.thirtyDays)

        // The cutoff is now minus TimeoutDefaults.thirtyDays in epoch milliseconds, and rows
        // before it are deleted.
        localDataSource.database.deleteMessagesBefore(cutoff.toEpochMilliseconds())
    }

    override suspend fun fetchAndSyncToDb(channelId: String) {
        // The result is null if the fetch takes longer than five seconds or emits nothing after
        // filterResult, and then the database is left unchanged.
        val remoteResult = withTimeoutOrNull(5.seconds) {
            remoteDataSource.fetchMessages(channelId).filterResult().firstOrNull()
        }
        // Only a PageLoaded result replaces the stored messages, so any other state keeps the
        // existing local copy.
        if (remoteResult is PageLoaded) {
            localDataSource.database.replaceMessages((remoteResult.data as List<ChatMessage>).map { m -> m.toChatMessageDto() })
        }
    }

    override suspend fun getMessage(id: String): ChatMessage? = localDataSource.getMessage(id)

    override suspend fun getFailedMessages(): List<ChatMessage> = localDataSource.getFailedMessages()

    /**
     * These send methods return the remote flows unchanged and never write to the local database
     * themselves.
     */
    override fun sendTextMessage(publisherId: String, text: String): Flow<PageState> =
        remoteDataSource.sendTextMessage(publisherId, text)

    override fun sendImageMessage(publisherId: String, file: File, width: Int, height: Int): Flow<PageState> =
        remoteDataSource.sendImageMessage(publisherId, file, width, height)

    override fun sendVideoMessage(publisherId: String, file: File, duration: Duration, width: Int, height: Int): Flow<PageState> =
        remoteDataSource.sendVideoMessage(publisherId, file, duration, width, height)

    override fun observeMessages(channelId: String): Flow<PageState> = channelFlow {
        // The loop is launched inside the channelFlow scope, so it is cancelled when the collector
        // stops collecting. The first sync runs at once, and later syncs run
        // TimeoutDefaults.tenSeconds apart.
        launch(dispatcher) {
            // Cancellation also ends the loop during delay, because delay is cancellable.
            while (currentCoroutineContext().isActive) {
                fetchAndSyncToDb(channelId)
                delay(TimeoutDefaults.tenSeconds)
            }
        }

        // The database observation starts only when the returned flow is collected.
        // distinctBy keeps the first message for each id. mapLatest cancels a pending mapping when
        // a newer list arrives.
        localDataSource
            .observeMessages(channelId)
            .mapLatest { list ->
                PageLoaded(list.distinctBy { it.id })
            }
            .collect { send(it) }
    }

    override suspend fun saveMessage(channelId: String, message: ChatMessage) {
        // A mismatched channel id throws IllegalStateException, and nothing is inserted.
        check(message.channelId == channelId) {
            "Message channelId ${message.channelId} " +
                    "doesn't match repository scope ${channelId}"
        }
        val chatMessageDto = message.toChatMessageDto()
        localDataSource.database.insertMessage(chatMessageDto)
    }

    /**
     * Suspends until the filtered send flow emits its first value, with no timeout. first throws
     * NoSuchElementException if the flow completes without emitting.
     */
    override suspend fun sendVoiceMessage(
        channelId: String,
        file: File,
        durationMs: Long,
    ): PageState = remoteDataSource.sendVoiceMessage(channelId, file, durationMs.milliseconds).filterResult().first()

    override suspend fun updateDeliveryStatus(messageId: String, status: ChatMessageDeliveryStatus) {
        // The status is converted to its DTO form and written to the row whose id is messageId.
        val dto = status.toDto()
        localDataSource.database.updateStatus(dto, messageId)
    }
}

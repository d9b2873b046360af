/*
 * Sends one stored chat message to the backend as a WorkManager coroutine job and records the
 * outcome locally. doWork reads the message and publisher ids from the input data, loads the
 * message, marks it SENDING and picks the send call that matches its kind, each giving a flow of
 * page states. The first state left after filterResult decides the result: a loaded state goes to
 * onSuccess, which writes the backend fields under the local id, then swaps in the backend id and
 * deletes leftover local media files. A loading state with a cause marks the message ERROR and
 * retries only for a network cause.
 */
package de.dradefen.studio.feedback.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.studio.feedback.data.repository.MessageRepositoryImpl
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import unnamed.AppLoggers
import unnamed.ChatMessage
import unnamed.ChatRepository
import kotlin.time.Duration
import unnamed.GenericCause
import unnamed.ImageChatMessage
import unnamed.NetworkCause
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.TextChatMessage
import unnamed.VideoMessage
import unnamed.VoiceMessage
import unnamed.logThrowable
import unnamed.toDto

class SendMessageWorker(
    appContext: Context,
    params: WorkerParameters,
    val messageRepository: ChatRepository,
) : CoroutineWorker(
    appContext,
    params
) {

    override suspend fun doWork(): Result {
        // extract arguments
        val messageId = inputData.getString("message_id")
        val publisherId = inputData.getString("publisher_id")
        // Without either id, or without a stored message for that id, a rerun would fail the same
        // way, so the work ends as failure rather than retry.
        if (messageId == null || publisherId == null)
            return Result.failure()
        // get message from db
        val message = messageRepository.getMessage(id = messageId) ?: return Result.failure()
        // set message delivery status to SENDING
        messageRepository.updateDeliveryStatus(messageId = message.id, status = ChatMessageDeliveryStatus.SENDING)

        // sendVoiceMessage does not give a flow here, so flowOf wraps its single value to match
        // the other branches. A video with no duration is sent with Duration.ZERO.
        val pageLoadingPageState = when (message) {
            is TextChatMessage -> messageRepository.sendTextMessage(
                publisherId = publisherId,
                text = message.text
            )
            is VoiceMessage -> flowOf(messageRepository.sendVoiceMessage(
                channelId = publisherId,
                file = File(message.audioUrl),
                durationMs = message.audioDuration.inWholeMilliseconds
            ))
            is ImageChatMessage -> messageRepository.sendImageMessage(
                publisherId = publisherId,
                file = File(message.imageUrl),
                width = message.width,
                height = message.height
            )
            is VideoMessage -> messageRepository.sendVideoMessage(
                publisherId = publisherId,
                file = File(message.videoUrl),
                duration = message.duration ?: Duration.ZERO,
                width = message.width,
                height = message.height
            )
            // ChatMessage is an open interface here: a kind none of the above knows can't be sent.
            else -> {
                // set message delivery status to ERROR
                messageRepository.updateDeliveryStatus(messageId = message.id, status = ChatMessageDeliveryStatus.ERROR)
                return Result.failure()
            }
        }
        // Only the first state is read. If the flow ends without one, firstOrNull gives null, the
        // else branch below marks the message ERROR, and the work fails.
        val pageState = pageLoadingPageState.filterResult().firstOrNull()
        when (pageState) {
            is PageLoaded -> {
                // The loaded data is cast to ChatMessage and treated as the backend's copy of the
                // sent message.
                onSuccess(message, pageState.data as ChatMessage)
                return Result.success()
            }
            is PageLoading -> {
                // set message delivery status to ERROR
                messageRepository.updateDeliveryStatus(messageId = message.id, status = ChatMessageDeliveryStatus.ERROR)
                // A network cause returns retry, so WorkManager runs doWork again later. That run
                // sets SENDING again before sending. A generic cause ends the work for good, and
                // the ERROR status stays.
                return when (pageState.cause) {
                    NetworkCause -> Result.retry()
                    is GenericCause -> Result.failure()
                }
            }
            else -> {
                // set message delivery status to ERROR
                messageRepository.updateDeliveryStatus(messageId = message.id, status = ChatMessageDeliveryStatus.ERROR)
            }
        }
        // Reached only from the else branch above, because both other branches return.
        return Result.failure()
    }

    /**
     * The order matters. The status and URL updates use the local id, so they must run before
     * updateId renames the row to the backend id. Media fields come from the backend copy.
     */
    suspend fun onSuccess(
        localMessage: ChatMessage,
        backendMessage: ChatMessage
    ) {
        val localId = localMessage.id
        val localRepository = messageRepository as MessageRepositoryImpl

        // store the backend state under the local id
        when (backendMessage) {
            is ImageChatMessage -> {
                localRepository.localDataSource.database.updateStatus(
                    id = localId,
                    status = backendMessage.status.toDto(),
                    imageUrl = backendMessage.imageUrl,
                    width = backendMessage.width,
                    height = backendMessage.height
                )
            }
            is TextChatMessage -> {
                localRepository.localDataSource.database.updateStatus(
                    id = localId,
                    status = backendMessage.status.toDto()
                )
            }
            is VideoMessage -> {
                localRepository.localDataSource.database.updateStatus(
                    id = localId,
                    status = backendMessage.status.toDto(),
                    videoUrl = backendMessage.videoUrl,
                    thumbnailUrl = backendMessage.thumbnailUrl
                )
            }
            is VoiceMessage -> {
                localRepository.localDataSource.database.updateStatus(
                    id = localId,
                    status = backendMessage.status.toDto(),
                    audioUrl = backendMessage.audioUrl
                )
            }
        }
        val remoteId = backendMessage.id
        // replace the local id with the backend id
        localRepository.localDataSource.database.updateId(
            id = remoteId,
            oldId = localMessage.id
        )

        // Cleanup uses the local paths, not the backend ones. For images, only a file whose name
        // contains "_compressed" (case-sensitive) is deleted. Voice files are deleted whenever
        // they exist. Video and text messages leave nothing to delete.
        when (localMessage) {
            is ImageChatMessage -> {
                try {
                    val localFile = File(localMessage.imageUrl)
                    if (localFile.exists()) {
                        if (localFile.name.contains(
                                other = "_compressed",
                                ignoreCase = false
                            )
                        ) {
                            // delete compressed copy, not needed anymore
                            localFile.delete()
                        }
                    }
                } catch (e: Exception) {
                    // The error is logged and not rethrown. A failed cleanup still lets doWork
                    // return success after the database updates are made.
                    AppLoggers.logger.logThrowable(
                        throwable = e,
                        tag = "Failed to cleanup file after sending message."
                    )
                }
            }
            is VoiceMessage -> {
                try {
                    val localFile = File(localMessage.audioUrl)
                    if (localFile.exists()) {
                        // delete local audio file, not needed anymore
                        localFile.delete()
                    }
                } catch (e: Exception) {
                    AppLoggers.logger.logThrowable(
                        throwable = e,
                        tag = "Failed to cleanup file after sending message."
                    )
                }
            }
            else -> {}
        }
    }
}

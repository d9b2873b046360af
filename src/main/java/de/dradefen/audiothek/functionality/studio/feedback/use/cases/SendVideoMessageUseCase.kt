package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import android.media.MediaMetadataRetriever
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import java.util.UUID
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.ChatRepository
import unnamed.MediaDurationExtractor
import unnamed.SendMessageScheduler
import unnamed.VideoMessage

class SendVideoMessageUseCase(
    @JvmField val messageRepository: ChatRepository,
    // mediaRepository holds the SendMessageScheduler, not a repository.
    @JvmField val mediaRepository: SendMessageScheduler,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /**
     * Runs on this.dispatcher: the video is stored in the channel as SENDING, with its length and
     * size in pixels as the file tells them, and then scheduled.
     */
    suspend operator fun invoke(file: File, channelId: String) = withContext(dispatcher) {
        val retriever = MediaMetadataRetriever()
        // 18 and 19: METADATA_KEY_VIDEO_WIDTH and _HEIGHT; an unreadable file gives 0 for both.
        val (width, height) = try {
            retriever.setDataSource(file.absolutePath)
            listOf(18, 19).map { retriever.extractMetadata(it)?.toIntOrNull() ?: 0 }
        } catch (e: Exception) {
            listOf(0, 0)
        } finally {
            retriever.release()
        }
        val message = VideoMessage(
            UUID.randomUUID().toString(), Clock.System.now(), channelId, ChatMessageDeliveryStatus.SENDING, true,
            file.absolutePath, MediaDurationExtractor.extractDuration(file), null, width, height,
        )
        messageRepository.saveMessage(channelId, message)
        mediaRepository.scheduleMessage(message.id, channelId)
    }
}

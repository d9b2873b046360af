package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import android.graphics.BitmapFactory
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import java.util.UUID
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.ChatRepository
import unnamed.ImageChatMessage
import unnamed.SendMessageScheduler

class SendImageMessageUseCase(
    @JvmField val messageRepository: ChatRepository,
    // mediaRepository holds the SendMessageScheduler, not a repository.
    @JvmField val mediaRepository: SendMessageScheduler,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /**
     * Runs on this.dispatcher: the image is stored in the channel as SENDING, with its size in
     * pixels, and then scheduled; the worker uploads it from the local file.
     */
    suspend operator fun invoke(file: File, channelId: String) = withContext(dispatcher) {
        // Only the header is read for the size; an unreadable image gives -1 for both.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val message = ImageChatMessage(
            UUID.randomUUID().toString(), Clock.System.now(), channelId, ChatMessageDeliveryStatus.SENDING, true,
            file.absolutePath, bounds.outWidth, bounds.outHeight,
        )
        messageRepository.saveMessage(channelId, message)
        mediaRepository.scheduleMessage(message.id, channelId)
    }
}

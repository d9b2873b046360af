/*
 * Checks a recorded voice file, builds an outgoing voice message from it, saves it and then
 * schedules it for sending, returning every failure as a Result. The file's absolute path becomes
 * the message's audio location, and the duration is read twice: once to validate and once to
 * build.
 */
package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus
import java.io.File
import java.util.UUID
import kotlin.time.Duration
import unnamed.ChatRepository
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.MediaDurationExtractor
import kotlin.time.Clock
import unnamed.SendMessageScheduler
import unnamed.VoiceMessage
import kotlinx.coroutines.withContext

class SendVoiceMessageUseCase(
    private val repository: ChatRepository,
    private val listener: SendMessageScheduler,
    private val contextProvider: CoroutineDispatcher
) {
    suspend operator fun invoke(file: File, channelId: String): Result<VoiceMessage> {
        return try {
            // A validation failure returns straight from invoke, so nothing is saved or scheduled.
            validateVoiceFile(file).onFailure {
                return Result.failure(it)
            }
            // Building reads the file to get its duration, so it runs through withContext with
            // the provided context.
            val message = withContext(contextProvider) {
                buildVoiceMessage(file, channelId)
            }
            // Saving comes before scheduling, so a failed save leaves nothing scheduled.
            repository.saveMessage(channelId, message)
            listener.scheduleMessage(message.id, channelId)
            Result.success(message)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * An unreadable duration falls back to zero here, although validation would already have
     * turned such a file away.
     */
    private fun buildVoiceMessage(file: File, channelId: String) = VoiceMessage(
        UUID.randomUUID().toString(),
        Clock.System.now(),
        channelId,
        ChatMessageDeliveryStatus.SENDING,
        true,
        file.absolutePath,
        MediaDurationExtractor.extractDuration(file) ?: Duration.ZERO
    )

    private companion object {
        fun validateVoiceFile(file: File): kotlin.Result<File> {
            // Check size limit
            if (file.length() > 10 * 1024 * 1024) { // 10MB
                return Result.failure(IllegalArgumentException("Voice file size exceeds maximum allowed size"))
            }
            // Check duration; an unknown duration counts as too long
            if ((MediaDurationExtractor.extractDuration(file) ?: Duration.INFINITE) > MediaDurationExtractor.defaultDuration) {
                return Result.failure(IllegalArgumentException("Audio duration exceeds maximum allowed duration"))
            }
            return Result.success(file)
        }
    }

}

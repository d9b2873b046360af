package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.MediaDurationExtractor

/**
 * Both modes store the same non-null dispatcher, so mediaType is the only difference between
 * them. It stays fixed for the life of the instance.
 */
class ValidateMediaUseCase(
    @JvmField val dispatcher: CoroutineDispatcher,
    // 0 validates images, any other value validates videos
    @JvmField val mediaType: Byte,
) {
    /**
     * Any nonzero byte takes the video path, negative values included. For example, (byte) -1
     * widens to -1.
     */
    suspend operator fun invoke(file: File): Boolean = withContext(dispatcher) {
        if (mediaType.toInt() != 0) isValidVideo(file) else isValidImage(file)
    }

    private companion object {
        const val MAX_IMAGE_BYTES = 10L * 1024 * 1024
        const val MAX_VIDEO_BYTES = 100L * 1024 * 1024

        /** An existing file within the size limit that decodes as an image. */
        fun isValidImage(file: File): Boolean {
            if (!file.isFile || file.length() > MAX_IMAGE_BYTES) return false
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, bounds)
            return bounds.outWidth > 0 && bounds.outHeight > 0
        }

        /** An existing file within the size limit whose length is known and at most the voice messages' longest. */
        fun isValidVideo(file: File): Boolean {
            if (!file.isFile || file.length() > MAX_VIDEO_BYTES) return false
            val duration = MediaDurationExtractor.extractDuration(file) ?: return false
            return duration <= MediaDurationExtractor.defaultDuration
        }
    }
}

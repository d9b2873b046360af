/*
 * Reads a media file's duration from its metadata. It returns null when the value is absent or not
 * numeric, or when reading fails. The retriever is always released.
 */
package unnamed

import android.media.MediaMetadataRetriever
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

object MediaDurationExtractor {

    /**
     * extractDuration never falls back to this value.
     */
    val defaultDuration = 2.minutes

    fun extractDuration(file: File): Duration? {
        var retriever: MediaMetadataRetriever? = null
        var duration: Duration? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(file.absolutePath)
            // 9: METADATA_KEY_DURATION, in milliseconds
            duration = retriever.extractMetadata(9)?.toLongOrNull()?.milliseconds
        } catch (e: Exception) {
            // force = false overrides logThrowable's forced default, so an unreadable file is
            // logged unforced.
            AppLoggers.DEFAULT.logThrowable(e, "Failed to extract audio duration", force = false)
        } finally {
            try {
                // Release errors are swallowed, so they cannot replace the result.
                retriever?.release()
            } catch (ignored: Exception) {
            }
        }
        return duration
    }
}

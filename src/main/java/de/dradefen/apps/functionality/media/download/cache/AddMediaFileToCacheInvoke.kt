/*
 * Copies a readable, non-empty local file into the cache under the key built from its URL. The
 * checks run first and throw IllegalArgumentException. Then a byte range from 0 to the file length
 * is reserved, written to a cache file, committed and released. An IOException while caching is
 * logged and not rethrown.
 */
package de.dradefen.apps.functionality.media.download.cache

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheSpan
import java.io.File
import java.io.IOException
import unnamed.AppLoggers
import unnamed.debug
import unnamed.error
import unnamed.info
import unnamed.logThrowable

class AddMediaFileToCacheInvoke(
    private val file: File,
    private val url: String,
    private val owner: AddMediaFileToCache,
    private val mediaId: String
) {
    /**
     * Every check below throws before the cache is touched, so a rejected file leaves it
     * unchanged.
     */
    suspend operator fun invoke() {
        val logger = AppLoggers.logger

        if (!file.exists()) {
            val error = "File does not exist: ${file.absolutePath}"
            logger.error(error)
            throw IllegalArgumentException(error)
        }

        if (!file.isFile) {
            val error = "Path is not a file: ${file.absolutePath}"
            logger.error(error)
            throw IllegalArgumentException(error)
        }

        if (!file.canRead()) {
            val error = "File is not readable: ${file.absolutePath}"
            logger.error(error)
            throw IllegalArgumentException(error)
        }

        // The length sets the cache range: a 4,096-byte file is checked, reserved and committed as
        // bytes 0 through 4,095.
        val fileLength = file.length()
        if (fileLength == 0L) {
            val error = "File is empty: ${file.absolutePath}"
            logger.error(error)
            throw IllegalArgumentException(error)
        }

        val requestInfo = DataSpec(Uri.parse(url))
        val cacheKey = owner.fileStore.buildCacheKey(requestInfo)

        // When this whole range is already reported as cached, nothing is written.
        if (owner.delegate.isCached(cacheKey, 0L, fileLength)) {
            logger.debug("Media already cached for key: $cacheKey")
            return
        }

        logger.debug("Adding media to cache: $mediaId (key: $cacheKey)")

        // It is declared outside the try so the finally block can release a reservation left over
        // when a later step fails.
        var reservedSpace: CacheSpan? = null
        try {
            val cacheFile: File
            try {
                // The range is reserved first, so if startFile throws, the finally block still
                // releases it.
                reservedSpace = owner.delegate.startReadWrite(cacheKey, 0L, fileLength)

                cacheFile = owner.delegate.startFile(cacheKey, 0L, fileLength)
            } catch (e: IOException) {
                logger.logThrowable(e, "Failed to start cache file for key: $cacheKey")
                throw e
            }

            try {
                file.inputStream().use { input ->
                    cacheFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                // The file is committed while the span is still held, and the span is released
                // only after that.
                owner.delegate.commitFile(cacheFile, fileLength)
                owner.delegate.releaseHoleSpan(reservedSpace)
                // Already released, nothing left for the cleanup below
                reservedSpace = null
            } catch (e: IOException) {
                // Drop the partially written cache file before propagating
                try {
                    // A failed delete is only logged, so the original IOException is the one
                    // rethrown.
                    cacheFile.delete()
                } catch (deleteError: Exception) {
                    logger.logThrowable(deleteError, "Failed to delete partial cache file: ${deleteError.message}")
                }
                throw e
            }

            logger.info("Successfully cached media: $mediaId (size: $fileLength bytes)")
        } catch (e: IOException) {
            // An IOException from either inner block ends here, and the caller returns normally.
            logger.logThrowable(e, "Failed to add media to cache: ${e.message}")
        } finally {
            reservedSpace?.let { owner.delegate.releaseHoleSpan(it) }
        }
    }
}

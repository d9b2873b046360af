/*
 * Turns an AudioModel's download status and byte counts into display text: percent labels,
 * 1000-based size strings, localized status titles and failure reasons mapped from DownloadManager
 * codes. getSizeProgress is the top-level entry. For paused, pending or failed items, or when
 * either size is unknown, it falls back to getDownloadStateTitle. That title appends
 * getDownloadErrorReason on failure, and otherwise the text shows current and total size through
 * getHumanReadableByteCount. The companion functions keep no state, and a File extension checks
 * that a file exists and is non-empty.
 */
package de.dradefen.audiothek.data.download

import android.app.DownloadManager
import android.content.Context

import de.dradefen.audiothek.data.R
import de.dradefen.audiothek.data.model.AudioModel

import java.io.File
import java.util.Locale

class FileMetaFormatter {
    companion object {
        /**
         * Returns 0 unless both sizes are positive, otherwise the rounded percentage, e.g. 250 of
         * 1000 gives 25.
         */
        @JvmStatic
        fun getProgress(currentSize: Int, totalSize: Long) = if (currentSize > 0 && totalSize > 0) {
            Math.round(currentSize.toFloat() / totalSize * 100)
        } else {
            0
        }

        /**
         * Integer division truncates, so 2,500,000 bytes gives 2.
         */
        fun bytesToMB(bytes: Long): Long {
            return bytes.div(1000000)
        }

        @JvmStatic
        fun getDownloadSizeText(downloadSize: Long): String {
            return getHumanReadableByteCount(downloadSize)
        }

        /**
         * Counts below 100 give an empty string and 100 to 999 show plain bytes. Larger values are
         * scaled with no decimals, e.g. 2,340,000 gives exp 2 and "2 MB".
         */
        fun getHumanReadableByteCount(bytes: Long) = when {
            bytes < 100 -> ""
            bytes < 1000 -> bytes.toString() + " " + "B"
            else -> {
                // exponent of 1000 selects the unit prefix
                val exp = (Math.log(bytes.toDouble()) / Math.log(1000.0)).toInt()
                // exp is at least 1 here because bytes is at least 1000, so exp - 1 indexes the
                // prefix letters.
                val prefix = "" + "kMGTPE"[exp - 1].toString()
                String.format(
                    Locale.getDefault(), "%.0f %sB", bytes.toDouble() / Math.pow(1000.0, exp.toDouble()),
                    prefix
                )
            }
        }

        /**
         * Failed downloads get no label, and a finished download (100 percent) also shows nothing.
         */
        @JvmStatic
        fun getProgressLabelText(model: AudioModel): String {
            if (model.downloadStatus == DownloadManager.STATUS_FAILED) {
                return ""
            }

            val progress = getProgress(model.currentSize, model.downloadSize)

            return if (progress < 100) progress.toString() + "%" else ""
        }

        fun getDownloadStateTitle(context: Context, state: Int, item: AudioModel): String {
            // Status codes outside these five map to null, which yields an empty title below.
            val stringId = when (state) {
                DownloadManager.STATUS_PAUSED -> {
                    R.string.download_state_paused
                }
                DownloadManager.STATUS_RUNNING -> {
                    R.string.download_state_running
                }
                DownloadManager.STATUS_FAILED -> {
                    R.string.download_state_failed
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    R.string.download_state_successful
                }
                DownloadManager.STATUS_PENDING -> {
                    R.string.download_state_pending
                }
                else ->  {
                    null
                }
            }

            var title = stringId?.let { context.getString(it) } ?: ""
            // For failures the reason goes on a second line, and only if the item itself is marked
            // failed.
            if (state == DownloadManager.STATUS_FAILED) {
                getDownloadErrorReason(context, item)?.let {
                    title = "$title\n$it"
                }
            }
            return title
        }

        @JvmStatic
        fun getDownloadErrorReason(context: Context, item: AudioModel): String? {
            // Returns null unless the model's own status is failed, whatever state the caller
            // passed.
            if (item.downloadStatus == DownloadManager.STATUS_FAILED) {
                return context.getString(
                    when (item.downloadErrorReason) {
                        // Raw HTTP codes 404 and 500 reuse the data-error and unhandled-code
                        // texts; any other unmatched code reads as unknown.
                        404 ->
                            R.string.download_error_http_data_error
                        500 ->
                            R.string.download_error_unhandled_http_code
                        DownloadManager.ERROR_DEVICE_NOT_FOUND ->
                            R.string.download_error_device_not_found
                        DownloadManager.ERROR_FILE_ALREADY_EXISTS ->
                            R.string.download_error_file_already_exists
                        DownloadManager.ERROR_FILE_ERROR ->
                            R.string.download_error_file_error
                        DownloadManager.ERROR_CANNOT_RESUME ->
                            R.string.download_error_cannot_resume
                        DownloadManager.ERROR_HTTP_DATA_ERROR ->
                            R.string.download_error_http_data_error
                        DownloadManager.ERROR_INSUFFICIENT_SPACE ->
                            R.string.download_error_insufficient_space
                        DownloadManager.ERROR_TOO_MANY_REDIRECTS ->
                            R.string.download_error_too_many_redirects
                        DownloadManager.ERROR_UNHANDLED_HTTP_CODE ->
                            R.string.download_error_unhandled_http_code
                        DownloadManager.ERROR_UNKNOWN ->
                            R.string.download_error_unknown
                        else -> {
                            R.string.download_error_unknown
                        }
                    }
                )
            }
            return null
        }

        @JvmStatic
        fun getSizeProgress(context: Context, item: AudioModel): String {
            val text: String

            // These states show the status title instead of sizes.
            if (item.downloadStatus == DownloadManager.STATUS_PAUSED || item.downloadStatus == DownloadManager.STATUS_PENDING || item.downloadStatus == DownloadManager.STATUS_FAILED) {
                text = getDownloadStateTitle(context, item.downloadStatus, item)
            } else {
                val currentSizeValue = item.currentSize
                val downloadSizeValue = item.downloadSize

                // With both sizes known this gives e.g. "5 MB/20 MB", though a side below 100
                // bytes renders empty.
                if (downloadSizeValue > 0 && currentSizeValue > 0) {
                    val sizeProgressString =
                        "%s/%s".format(
                            Locale.getDefault(),
                            getHumanReadableByteCount(currentSizeValue.toLong()),
                            getHumanReadableByteCount(downloadSizeValue)
                        )

                    text = sizeProgressString
                } else {
                    // Sizes not yet known, so the status title (empty for unmapped states) is
                    // shown instead.
                    text = getDownloadStateTitle(context, item.downloadStatus, item)
                }
            }
            return text
        }

    }
}
/**
 * Null-safe; true only for an existing file with positive length.
 */
fun File?.available() = this != null && exists() && length() > 0

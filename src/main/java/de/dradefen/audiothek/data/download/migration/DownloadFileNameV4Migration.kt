/*
 * Renames downloaded audio files to the "<id>-audiothek.mp3" pattern inside the "audio" folder of
 * the first and second external app storage directories. The id comes from
 * DownloadFileNameProvider. If that fails, it is the text before an existing "-audiothek.mp3"
 * suffix, or else the whole name when that name is numeric. Files that yield no id keep their
 * name. All target paths are then passed to the media scanner.
 */
package de.dradefen.audiothek.data.download.migration

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import androidx.core.content.ContextCompat
import de.dradefen.audiothek.data.download.storage.DownloadFileNameProvider
import ud.AudioRepository
import java.io.File

class DownloadFileNameV4Migration(
    val context: Context,
    val repo: AudioRepository
) {
    suspend fun execute() {
        // getOrNull skips devices with fewer directories, and ?.let skips entries that are null
        // because that storage is unavailable.
        ContextCompat.getExternalFilesDirs(context, null).getOrNull(0)?.let {
            File(it, "audio")
        }?.let { renameFiles(it) }

        ContextCompat.getExternalFilesDirs(context, null).getOrNull(1)?.let {
            File(it, "audio")
        }?.let { renameFiles(it) }
    }

    suspend fun renameFiles(directory: File) {
        if (!directory.exists()) return

        val newPaths = ArrayList<String>()
        directory.listFiles().orEmpty().forEach { file ->
            val filename = file.name
            // For example, "1234-audiothek.mp3" splits into ["1234", ""], so the size is 2 and the
            // id is "1234".
            try {
                // fall back to the id before the old suffix, or to a purely numeric file name
                val id = DownloadFileNameProvider.parseIdFromFileName(filename, repo)
                    ?: filename.split("-audiothek.mp3").takeIf { it.size > 1 }?.first()
                    ?: try {
                        // The parse only validates the name: "5678" becomes the id, while
                        // "5678.mp3" throws and gives null.
                        filename.toInt()
                        filename
                    } catch (e: Exception) {
                        null
                    }

                id?.let {
                    val newFilename = "${it}-audiothek.mp3"
                    val newFile = File(directory.absolutePath, newFilename)
                    file.renameTo(newFile)
                    newPaths.add(newFile.absolutePath)
                }
            } catch (ex: Exception) {
                // Catching per file lets the remaining files still be migrated.
                Log.e("FileNameV4Migration", "Can't migrate file name: ${file.name}", ex)
            }
        }
        try {
            MediaScannerConnection.scanFile(context, newPaths.toTypedArray(), null, null)
        } catch (ex: IndexOutOfBoundsException) {
            // scanning failures are ignored
        }
    }

}

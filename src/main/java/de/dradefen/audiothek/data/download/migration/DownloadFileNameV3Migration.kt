package de.dradefen.audiothek.data.download.migration

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import androidx.core.content.ContextCompat
import kc.AudioFileNames
import nd.AudioModelRepository
import java.io.File

/**
 * Renames all files in the audio folder.
 *
 * Before:
 *   * {trackId}
 *   * {id}-audiothek.mp3
 *
 * In addition all files will be indexed again so the MediaStore is updated.
 * Files from the primary and secondary external storage will be renamed.
 */
class DownloadFileNameV3Migration(
	private val context: Context,
	private val audioModelRepository: AudioModelRepository,
) {

	suspend fun execute() {
		val externalDirs = ContextCompat.getExternalFilesDirs(context, null)
		val externalDir = externalDirs.getOrNull(0)?.let { File(it, "audio") }
		externalDir?.renameFiles()
		val secondaryExternalDirs = ContextCompat.getExternalFilesDirs(context, null)
		// Index 1 is the secondary storage. Entries can be missing or null when that storage is
		// absent.
		val secondaryExternalDir = secondaryExternalDirs.getOrNull(1)?.let { File(it, "audio") }
		secondaryExternalDir?.renameFiles()
	}

	private suspend fun File.renameFiles() {
		if (!exists()) return
		val nonMediaFiles = listFiles() ?: emptyArray()
		val files = mutableListOf<String>()
		nonMediaFiles.forEach {
			try {
				val fileName = it.name
				val parts = fileName.split("-audiothek.mp3")
				// An "{id}-audiothek.mp3" name yields the part before the suffix. Otherwise the
				// whole name must parse as an integer, e.g. "12345", or the file is skipped.
				val id = (if (parts.size > 1) parts.firstOrNull() else null) ?: try {
					// Older files are named only by their numeric id
					fileName.toInt()
					fileName
				} catch (e: Exception) {
					return@forEach
				}
				audioModelRepository.source.load(listOf(id)).firstOrNull()?.let { audioModel ->
					AudioFileNames.build(audioModel, false)?.let { newFileName ->
						val newFile = File(absolutePath, newFileName)
						it.renameTo(newFile)
						files.add(newFile.absolutePath)
					}
				}
			} catch (e: Exception) {
				// A failure on one file is logged and the loop goes on with the rest.
				Log.e("FileNameV3Migration", "Can't migrate file name: ${it.name}", e)
			}
		}
		// This also runs when nothing was renamed and the path list is empty.
		try {
			MediaScannerConnection.scanFile(context, files.toTypedArray(), null, null)
		} catch (e: IndexOutOfBoundsException) {
			// OK, nothing to update
		}
	}

}

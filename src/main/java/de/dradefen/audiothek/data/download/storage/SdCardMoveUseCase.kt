/*
 * Copies a file with copyFile on the injected io dispatcher and checks the result. The original is
 * deleted only when the copy is verified. Exceptions from the copy are logged rather than thrown.
 */
package de.dradefen.audiothek.data.download.storage

import unnamed.AppDispatchers
import de.dradefen.audiothek.data.utils.logError
import files.isExistingFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext

/**
 * This Use Case allows us to move app files (from local storage) to the external sd card
 */
class SdCardMoveUseCase(
    private val dispatchers: AppDispatchers
) {
    suspend operator fun invoke(intFile: File, extFile: File) = withContext(dispatchers.io) {
        try {
            // File exists?
            if (isExistingFile(intFile)) {
                try {
                    copyFile(intFile, extFile)
                    // A copy counts as verified only when both files exist and their lengths
                    // match; otherwise the source is kept and the failure is logged.
                    if (!isExistingFile(intFile) || !isExistingFile(extFile) || intFile.length() != extFile.length()) {
                        logError("SdCardMoveUseCase", "File could not be copied to SD card.", null)
                    } else {
                        intFile.delete()
                    }
                } catch (e: IOException) {
                    logError("SdCardMoveUseCase", "Unexpected exception during storage migration:", e)
                }
            }
        } catch (e: Exception) {
            logError("SdCardMoveUseCase", "Unexpected exception during storage migration:", e)
        }
    }

    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, targetFile: File) {
        try {
            // The target's parent directories are created first. A failure here is ignored, so a
            // missing directory surfaces instead as an exception from FileOutputStream.
            targetFile.parentFile?.mkdirs()
        } catch (e: Exception) {
            // ignored
        }
        val channelIn = FileInputStream(sourceFile).channel
        // If the output cannot be opened, the input channel is closed before rethrowing.
        val channelOut = try {
            FileOutputStream(targetFile).channel
        } catch (e: Exception) {
            channelIn.close()
            throw e
        }
        try {
            channelIn?.transferTo(0, channelIn.size(), channelOut)
        } finally {
            channelIn?.close()
            channelOut?.close()
        }
    }
}

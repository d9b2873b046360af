/*
 * Moves downloaded audio files between the first two app-specific external files directories, on
 * the io dispatcher of the AppComponent from the ServiceLocator. invoke picks the source and
 * target roots by the toExternal flag and creates the target audio folder if needed. It then
 * copies each source entry with copyFile and deletes that entry afterwards. An exception for one
 * entry is logged and the loop continues, and other exceptions in the block are logged by the
 * outer catch.
 */
package de.dradefen.audiothek.data.download.migration

import android.content.Context
import androidx.core.content.ContextCompat
import component.AppComponent
import de.dradefen.audiothek.data.utils.logError
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class StorageMigrationUseCase(
    private val context: Context
) {
    suspend operator fun invoke(
        /* If true, move to external storage, otherwise to internal */
        toExternal: Boolean
    ) = withContext((ServiceLocator.get() as AppComponent).dispatchers.io) {
        // getExternalFilesDirs lists primary storage first and secondary volumes after it, and
        // getOrNull gives null if fewer directories exist. With toExternal true the source is
        // index 0 and the target index 1; otherwise the two are swapped.
        val externalStorage =
            if (toExternal) {
                ContextCompat.getExternalFilesDirs(context, null).getOrNull(0)
            } else {
                ContextCompat.getExternalFilesDirs(context, null).getOrNull(1)
            }

        val internalStorage =
            if (toExternal) {
                ContextCompat.getExternalFilesDirs(context, null).getOrNull(1)
            } else {
                ContextCompat.getExternalFilesDirs(context, null).getOrNull(0)
            }

        try {
            val sourceFolder = externalStorage?.let { File(it, "audio") }
            val targetFolder = internalStorage?.let { File(it, "audio") }
            // If either root is null, nothing is moved and the call simply completes.
            if (sourceFolder != null && targetFolder != null) {
                if (!targetFolder.exists()) {
                    targetFolder.mkdirs()
                }

                // Copy any old files if any exist
                sourceFolder.listFiles()?.forEach {
                    try {
                        // The source entry is deleted only after copyFile returns, so a failed
                        // copy leaves it in place.
                        copyFile(it, File(targetFolder, it.name))
                        it.delete()
                    } catch (e: IOException) {
                        logError(
                            "StorageMigrationUseCase",
                            "Unexpected exception during storage migration:",
                            e
                        )
                    }
                }
            }
        } catch (e: Exception) {
            logError("StorageMigrationUseCase", "Unexpected exception during storage migration:", e)
        }
    }

    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, targetFile: File) {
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

/*
 * Moves a single file from intFile to extFile on a background thread and passes the outcome to
 * action on the main thread. copyFile first creates the target's parent folders and then transfers
 * the bytes over file channels. Success needs both files to pass available() and to have equal
 * lengths. Any exception gives false and keeps the source.
 */
package de.dradefen.audiothek.data.download.storage

import android.os.AsyncTask
import de.dradefen.audiothek.data.download.available
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class SdCardMoveTask(private val intFile: File?, private val extFile: File?, private val action: ((Boolean) -> Unit)? = null) : AsyncTask<Void, Void, Boolean>() {

    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destFile: File) {
        // A failure here is ignored; if the folder is still missing, the FileOutputStream below
        // throws and the move reports false.
        try { destFile.parentFile.mkdirs() } catch (e: Exception) { }
        val source: FileChannel? = FileInputStream(sourceFile).channel
        val destination: FileChannel? = try { FileOutputStream(destFile).channel } catch (e: Throwable) { source?.close(); throw e }
        source?.use {
            try {
                it.transferTo(0, it.size(), destination)
            } catch (e: Throwable) {
                destination?.close()
                throw e
            }
        }
        source?.close()
        destination?.close()
    }

    override fun doInBackground(vararg args: Void?): Boolean {
        try {
            // available() runs before the null tests, which compiles only if it is declared on
            // File?; the null tests then smart-cast both files to non-null.
            if(!intFile.available() || intFile == null || extFile == null) return false

            try {
                copyFile(intFile, extFile)

                // Example: a 1000-byte source copied to a 1000-byte target gives true; a 600-byte
                // target gives false and the source is kept.
                val success = intFile.available() && extFile.available() && intFile.length() == extFile.length()
                // The source is deleted only after a copy that returned and passed the check
                // above.
                if (success) intFile.delete()
                return success
            } catch (e: IOException) { }
        } catch (e: Exception) { }
        return false
    }

    override fun onPostExecute(result: Boolean) {
        // The action gets false on every failure path, including null files.
        action?.let { it(result) }
    }
}

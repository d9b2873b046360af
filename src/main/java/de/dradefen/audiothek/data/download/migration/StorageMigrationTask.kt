/*
 * Moves every file in the "audio" folder from one download storage root to the other, then runs
 * the optional action on the main thread. Each file is copied by channel transfer to a file of the
 * same name in the target folder. The source is deleted only after copyFile returns. An
 * IOException skips that file and leaves the original where it was. If either root is null,
 * nothing moves, but action still runs.
 */
package de.dradefen.audiothek.data.download.migration

import android.content.Context
import android.os.AsyncTask
import de.dradefen.audiothek.data.download.DownloadStateQuery
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

class StorageMigrationTask(context: Context, toExternal: Boolean, val action: (()->Unit)?) : AsyncTask<Void, Void, Void>() {

    /**
     * toExternal=true moves internal to external, and false moves external to internal;
     * targetStorage is always the other root.
     */
    private val sourceStorage: File? = if (toExternal) DownloadStateQuery.getInternalFileStorage(context) else DownloadStateQuery.getExternalFileStorage(context)
    private val targetStorage: File? = if (toExternal) DownloadStateQuery.getExternalFileStorage(context) else DownloadStateQuery.getInternalFileStorage(context)

    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destFile: File) {
        val source: FileChannel? = FileInputStream(sourceFile).channel
        val destination: FileChannel? = try {
            FileOutputStream(destFile).channel
        } catch (e: Throwable) {
            source?.close()
            throw e
        }
        source?.use {
            try {
                // A single transferTo call from position 0 for the full source size copies the
                // whole file.
                it.transferTo(0, it.size(), destination)
            } catch (e: Throwable) {
                destination?.close()
                throw e
            }
        }
        source?.close()
        destination?.close()
    }

    override fun doInBackground(vararg args: Void?): Void? {
        try {
            if(sourceStorage == null || targetStorage == null) return null

            val sourcePath = File(sourceStorage, "audio")
            val targetPath = File(targetStorage, "audio")

            // The target folder must exist before FileOutputStream can create files inside it.
            if(!targetPath.exists()) targetPath.mkdirs()

            // A missing source folder gives null here, so the task ends early, but onPostExecute
            // still runs the action.
            val files = sourcePath.listFiles() ?: return null

            for (file in files) {
                try {
                    val newFile = File(targetPath, file.name)
                    copyFile(file, newFile)
                    // This is reached only when copyFile did not throw, so a failed copy never
                    // loses the original.
                    file.delete()
                } catch (e: IOException) { }
            }
        } catch (e: Exception) { }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)

        action?.let { it() }
    }
}

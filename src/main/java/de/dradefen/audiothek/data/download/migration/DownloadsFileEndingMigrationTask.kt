/*
 * Gives every file in the "audio" folder of internal and external download storage a path ending
 * in "-audiothek.mp3", on a background thread, and asks the media scanner to index each renamed
 * path. Both storage roots are resolved once at construction from the application context. The
 * context is held only until onPostExecute clears it. Errors are swallowed per file and per run,
 * so one failing file doesn't stop the rest.
 */
package de.dradefen.audiothek.data.download.migration

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaScannerConnection
import android.os.AsyncTask
import de.dradefen.audiothek.data.download.DownloadStateQuery
import java.io.File

class DownloadsFileEndingMigrationTask(argContext: Context) : AsyncTask<Void, Void, Void>() {

    /**
     * The context is nullable so that onPostExecute can drop it once the task has run.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = argContext.applicationContext
    private val internalStorage: File? = DownloadStateQuery.getInternalFileStorage(argContext.applicationContext)
    private val externalStorage: File? = DownloadStateQuery.getExternalFileStorage(argContext.applicationContext)

    override fun doInBackground(vararg args: Void?): Void? {
        try {
            internalStorage?.let { appendSuffix(it) }
            externalStorage?.let { appendSuffix(it) }
        } catch (e: Exception) { }
        return null
    }

    private fun appendSuffix(directory: File) {
        val downloadsPath = File(directory, "audio")
        if(!downloadsPath.exists()) return

        val files = downloadsPath.listFiles() ?: return

        for (file in files) {
            try {
                val path = file.absolutePath
                // Already-migrated files are skipped, so a second run adds no second suffix: "x"
                // becomes "x-audiothek.mp3", while "x-audiothek.mp3" stays as it is.
                if(path.endsWith("-audiothek.mp3")) continue;
                val newFile = File(file.absolutePath + "-audiothek.mp3")
                file.renameTo(newFile)
                context?.let { MediaScannerConnection.scanFile(it, arrayOf(newFile.absolutePath), null, null) }
            } catch (e: Exception) { }
        }
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)

        // Clearing the context
        context = null
    }
}

/*
 * Fetches the remote size of an item's download URL with an HTTP HEAD request on the shared
 * executor and stores it on the observable. load starts a SizeTask only when none is outstanding.
 * The task clears future on completion or error so a later load can run. Results of zero or less
 * leave downloadSize unchanged.
 */
package de.dradefen.audiothek.data.download.filesize

import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.Interactor
import de.dradefen.audiothek.data.base.ValueTask
import de.dradefen.audiothek.data.observable.AudioModelObservable

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Future

/**
 * Loads the download size in background.
 */
class FileSizeInteractor(private val item: AudioModelObservable) :
    Interactor(ExecutorServiceRegistry.service) {

    private var future: Future<*>? = null

    fun load() {
        // True when future is null or already done.
        if (future?.isDone != false) {
            future = execute(SizeTask(item))
        }
    }

    private fun getFileSize(url: URL): Int {
        var connection: HttpURLConnection? = null
        return try {
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            // Gives -1 when Content-Length is absent; an IOException yields 0, so neither
            // overwrites the stored size.
            connection.contentLength
        } catch (e: IOException) {
            0
        } finally {
            connection?.disconnect()
        }
    }

    private inner class SizeTask(private val item: AudioModelObservable) : ValueTask() {

        override fun onExecuteMainThread() = Unit

        @Throws(MalformedURLException::class)
        override fun onExecuteBackground(): Int {
            return getFileSize(URL(item.get().downloadUrl))
        }

        override fun onComplete(result: Any) {
            val value = (result as Number).toInt()
            future = null
            if (value > 0) {
                item.downloadSize = value.toLong()
            }
        }

        override fun onError(e: Exception) {
            super.onError(e)
            future = null
        }
    }
}

/*
 * Starts and cancels audio downloads through the Android DownloadManager and keeps the downloads
 * list and change notifications in step. The start method checks the item, then launches a
 * coroutine on the app scope. That coroutine records the item with the interactor, prepares the
 * destination file on the io dispatcher, enqueues the request and hands the returned id to the
 * model. The cancel method removes each request and its local files on the io dispatcher, then
 * drops the items from the interactor. Both methods end by notifying the shared downloads
 * observable.
 */
package de.dradefen.audiothek.data.download

import unnamed.AppDispatchers
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.download.list.DownloadsInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import downloads.ChangeNotifier
import downloads.DownloadFileHelper

class Downloader(private val context: Context, private val downloadsInteractor: DownloadsInteractor, private val dispatchers: AppDispatchers) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Throws(DownloadException::class)
    fun start(itemObservable: AudioObservable, wifiOnly: Boolean) {
        // This check runs synchronously, before any coroutine starts, so it is the only failure
        // the caller sees as an exception.
        if (!itemObservable.audioModel.isDownloadable) throw DownloadException("no download link available for the item")
        try {
            // Launch returns at once, so the outer try covers only the launch itself; errors
            // inside the coroutine are reported through onDownloadFailed instead.
            CoroutineScopeRegistry.appScope.launch {
                try {
                    downloadsInteractor.addItem(itemObservable.audioModel)
                    // The argument is the id returned by enqueue, which is the result of the
                    // withContext block.
                    itemObservable.audioModel.onDownloadStarted(
                            withContext(dispatchers.io()) {

                                val audioModel = itemObservable.audioModel
                                // With wifiOnly false, both network flags are OR'd together, so
                                // either network may be used.
                                val downloadNetwork = if (wifiOnly) DownloadManager.Request.NETWORK_WIFI else DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                                val file = DownloadFileHelper.getDownloadFile(context, audioModel, withImage = true, deleteExisting = true)
                                // The parent directory is created and opened for access before
                                // DownloadManager writes into it.
                                file?.parentFile?.apply {
                                    mkdirs()
                                    setWritable(true)
                                    setReadable(true)
                                    setExecutable(true)
                                }
                                file?.setWritable(true)
                                file?.setReadable(true)
                                file?.setExecutable(true)

                                downloadManager.enqueue(
                                        DownloadManager.Request(Uri.parse(audioModel.downloadUrl))
                                                .setAllowedNetworkTypes(downloadNetwork)
                                                .setAllowedOverRoaming(true)
                                                .setDescription(audioModel.seriesTitle)
                                                .setTitle(audioModel.title)
                                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                                                .setDestinationUri(Uri.fromFile(file))
                                                .apply {
                                                    setVisibleInDownloadsUi(true)
                                                    allowScanningByMediaScanner()
                                                }
                                )
                            },
                    )
                    // This is reached only after enqueue has returned and the model has received
                    // the id.
                    itemObservable.notifyChange()
                } catch (e: Exception) {
                    itemObservable.onDownloadFailed()
                }
            }
        } catch (e: Exception) {
            throw DownloadException(e.message)
        }
        // This runs right after launch, so observers may be notified before the coroutine has
        // added the item.
        ChangeNotifier.downloadsObservable.notifyChange()
    }

    suspend fun cancel(items: List<AudioModel>) {
        // An empty list returns without touching the interactor or notifying observers.
        if (items.isEmpty()) return
        withContext(dispatchers.io()) {
            // The first exception silently skips the remaining items, yet every item is still
            // removed from the interactor afterwards.
            try {

                items.forEach { item ->
                    downloadManager.remove(item.downloadId)
                    val files = DownloadFileHelper.getFiles(context, item)
                    // only the first two entries of the returned array are deleted
                    for (i in 0 until 2) {
                        files[i]?.delete()
                    }
                }
            } catch (e: Exception) {}
        }
        // This runs after the io block finishes.
        downloadsInteractor.removeItems(items)
        ChangeNotifier.downloadsObservable.notifyChange()
    }
}

/*
 * Handles the end of a download: it reads the download's state from the tracker, then shows an
 * error or success notification for each item it returns. For a successful item, the finished file
 * is moved to the SD card or renamed in place, depending on the SD card setting. For a subscribed
 * program, it then trims older auto-downloads beyond the subscription's download limit. That
 * trimming removes database rows and cancels files through the downloader, in parallel.
 * asyncUpdateMetadata is a fire-and-forget wrapper around updateMetadata.
 */
package de.dradefen.audiothek.data.download.status

import unnamed.AppDispatchers
import android.app.DownloadManager
import android.content.Context
import ak.RealmProvider
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.download.DownloadTracker
import de.dradefen.audiothek.data.download.Downloader
import de.dradefen.audiothek.data.download.storage.SdCardMoveUseCase
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.assertNotOnMainThread
import de.dradefen.audiothek.data.utils.runSafely
import io.realm.Sort
import kotlin.math.max
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.NotificationHelper
import oc.DownloadFileHelper
import rc.DownloadStatusDAO
import ud.AudioRepository
import xd.SubscriptionApi
import zd.NetworkInfo

/**
 * downloadTracker and downloader are var, so either can be replaced after construction; every
 * other collaborator is fixed.
 */
class DownloadStatusHandler(
    internal val subscriptionsInteractor: SubscriptionApi,
    var downloadTracker: DownloadTracker,
    var downloader: Downloader,
    internal val notificationHelper: NotificationHelper,
    internal val audioModelRepository: AudioRepository,
    internal val dao: DownloadStatusDAO,
    internal val sdCardMoveUseCase: SdCardMoveUseCase,
    internal val dispatchers: AppDispatchers
) {
    fun asyncUpdateMetadata(
        context: Context,
        downloadId: Long
    ) {
        // Launched on the app-wide scope, so the caller returns at once and the work is not tied
        // to the caller's lifecycle.
        CoroutineScopeRegistry.appScope.launch { updateMetadata(context, downloadId) }
    }

    suspend fun updateMetadata(
        context: Context,
        downloadId: Long
    ) {
        // The query matches a single id, but each returned item is handled on its own. Items that
        // are neither failed nor successful fall through the when and are ignored.
        val query = DownloadManager.Query().setFilterById(downloadId)
        val downloadedItems = downloadTracker.queryState(query)
        downloadedItems.forEach { audioModel ->
            when {
                audioModel.isDownloadError() -> {
                    val audioObservable = audioModelRepository.obtain(audioModel)
                    notificationHelper.showDownloadError(audioObservable)
                }
                audioModel.isDownloadSuccessful() -> {
                    val audioObservable = audioModelRepository.obtain(audioModel)
                    val isSubscribed = subscriptionsInteractor.isSubscribed(
                        audioObservable.id
                    )
                    // Auto-download counts only for subscribed items with a program id. "on"
                    // always qualifies, and "wifi" qualifies only when the network type is "WLAN".
                    // For example, a subscribed item set to "wifi" on a mobile connection gives
                    // false, as does a null or any other setting.
                    val isAutoDownload =
                        isSubscribed && when (audioObservable.model.program?.id?.let { subscriptionsInteractor.getSubscription(it).autoDownload }) {
                            "on" -> true
                            "wifi" -> NetworkInfo.getType(context) == "WLAN"
                            else -> false
                        }
                    // The item's current notification is hidden before the success notification is
                    // shown.
                    notificationHelper.hideNotification(audioObservable.model)
                    notificationHelper.showDownloadSuccess(
                        audioObservable,
                        isSubscribed,
                        isAutoDownload
                    )
                    // Both branches act only if the downloaded file already exists (mustExist =
                    // true). The SD card move runs detached, so updateMetadata does not wait for
                    // it.
                    if(DownloadFileHelper.isSdCardEnabled(context)) {
                        // move file
                        val file = DownloadFileHelper.getFile(context, audioObservable.model, fromSdCard = false, mustExist = true)
                        if (file != null) {
                            val sdCardFile = DownloadFileHelper.getSdCardFile(context, audioObservable.model, true, false)
                            if(sdCardFile != null)
                                CoroutineScopeRegistry.appScope.launch {
                                    sdCardMoveUseCase.moveToSdCard(from = file, to = sdCardFile)
                                }
                        }
                    } else {
                        // rename to get right name
                        val file = DownloadFileHelper.getFile(context, audioObservable.model, fromSdCard = false, mustExist = true)
                        if (file != null) {
                            val destination = DownloadFileHelper.getFile(context, audioObservable.model, fromSdCard = true, mustExist = false)
                            // runSafely(null) may yield null instead of a Boolean, so "!= true"
                            // treats both false and null as a failed rename. The rename is then
                            // retried once, three seconds later, in the background.
                            if (destination != null && runSafely(null) { file.renameTo(destination) } != true) {
                                CoroutineScopeRegistry.appScope.launch {
                                    delay(3000) // retry the rename once after a delay
                                    runSafely("Could not rename file ${file.name} to ${destination.name}") { file.renameTo(destination) }
                                }
                            }
                        }
                    }
                    if (isSubscribed) {
                        // coroutineScope suspends until both child launches finish, so the
                        // deletions complete before updateMetadata moves to the next item. A
                        // missing program id skips trimming entirely.
                        coroutineScope {
                            val programId = audioObservable.model.program?.id ?: return@coroutineScope
                            val downloadLimit = subscriptionsInteractor.getSubscription(programId).downloadLimit
                            val toDelete = getObsoleteSubscriptionDownloads(
                                programId,
                                downloadLimit
                            )
                            if (toDelete.isNotEmpty()) {
                                // The database rows are deleted on the io dispatcher, while the
                                // launch below cancels the files concurrently.
                                launch {
                                    withContext(dispatchers.io) {
                                        dao.deleteItemsFromDB(
                                            toDelete
                                        )
                                    }
                                }
                                launch {
                                    deleteItemFromDisk(toDelete)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves each model to its observable and hands the underlying models to downloader.cancel.
     */
    private suspend fun deleteItemFromDisk(audioModels: List<AudioModel>) {
        val observables = audioModelRepository.obtainAll(audioModels)
        downloader.cancel(observables.map(AudioObservable::model))
    }

    private suspend fun getObsoleteSubscriptionDownloads(
        programSetId: String,
        limit: Int
    ): List<AudioModel> {
        // A limit of zero or below disables trimming.
        if (limit <= 0) return emptyList()

        // The query selects the program's auto-downloaded items that have a pushTime, newest
        // first. Dropping the first limit entries returns the older surplus for deletion. For
        // example, 7 matches with limit 5 returns the 2 oldest.
        val downloads = withContext(dispatchers.io) {
            assertNotOnMainThread("DB read operation not allowed on main thread")
            RealmProvider.getRealm().use { realm ->
                val startedTransaction = !realm.isInTransaction
                if (startedTransaction) {
                    realm.beginTransaction()
                }
                try {
                val results = realm.where(AudioModel::class.java).apply {
                    equalTo("program.id", programSetId)
                    isNotNull("pushTime")
                    equalTo("isAutoDownload", true)
                }
                    .sort("pushTime", Sort.DESCENDING)
                    .findAll()
                // Copies the results out of Realm so the list is still usable after use closes the
                // realm.
                realm.copyFromRealm(results)
                } finally {
                    if (startedTransaction && realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                }
            }
        }

        // keep only the newest downloads up to the limit
        return downloads.drop(max(0, limit))
    }
}

/*
 * Keeps the stored download list in step with the system DownloadManager, which is read through
 * DownloadTracker. start() builds a SyncScheduler that calls syncState() every second. Each sync
 * reads unfinished downloads, launches a cancel of list items the tracker has no cursor for, and
 * notifies change listeners. The scheduler switches itself off once a sync finds nothing
 * unfinished. unlinkRemovedDownloads() and removeInvalidItems() are separate one-shot cleanups
 * that cancel through the same Downloader or delete Realm records.
 */
package de.dradefen.audiothek.data.download

import android.app.DownloadManager
import android.content.Context
import database.RealmProvider
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.download.list.DownloadsInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import di.AppComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locator.ServiceLocator
import scheduler.SyncScheduler
import util.ChangeNotifier
import util.DownloadFileHelper

class DownloadTicker(
    private var context: Context,
    val downloader: Downloader,
    private val tracker: DownloadTracker,
) {

    /**
     * Resolved from the ServiceLocator on every access, not cached.
     */
    private val interactor: DownloadsInteractor
        get() = (ServiceLocator.component() as AppComponent).downloadsInteractor()

    /**
     * Lazy, so the scheduler only exists once start() or stop() first touches it.
     */
    private val syncScheduler = lazy {
        SyncScheduler(INTERVAL) {
            CoroutineScopeRegistry.appScope.launch {
                // An empty result includes the case where the query threw, so a failing tracker
                // also stops the ticking.
                if (syncState().isEmpty()) {
                    stop()
                }
            }
        }
    }

    fun stop() {
        syncScheduler.value.running = false
    }

    internal suspend fun syncState(): List<AudioModel> {
        val states: List<AudioModel> = try {
            // The DownloadManager status constants are distinct bit flags, so OR-ing them matches
            // any of the four unfinished states.
            val q = DownloadManager.Query().setFilterByStatus(
                DownloadManager.STATUS_PAUSED or DownloadManager.STATUS_PENDING or
                    DownloadManager.STATUS_RUNNING or DownloadManager.STATUS_FAILED
            )
            tracker.queryState(q)
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }

        // Launched and not awaited, so notifyChange() and the return can run before the
        // cancellation finishes.
        clearTransientItems(states)

        ChangeNotifier.notifyChange()
        return states
    }

    private fun clearTransientItems(trackedItems: List<AudioModel>): Job =
        CoroutineScopeRegistry.appScope.launch {
            // Cancels tracked downloads of the download list that the DownloadManager
            // no longer has an entry for.
            val playlist = interactor.load().data as PlaylistModel

            // Items without a download id or with a finished download are skipped
            val validTransientItems =
                playlist.items.intersect(trackedItems).filter { item ->
                    item.downloadId != 0L && (item.downloadStatus != DownloadManager.STATUS_SUCCESSFUL)
                }

            // Only items whose id the tracker no longer finds a cursor for are cancelled;
            // still-known downloads stay.
            val itemsToBeCancelled =
                validTransientItems.filter { item ->
                    val pending = tracker.hasQueryCursorForId(item.downloadId)
                    !pending
                }

            downloader.cancel(itemsToBeCancelled)
        }

    fun removeInvalidItems() {
        RealmProvider.withRealm { r ->
            try {
                val query = r.where(AudioModel::class.java)
                query.l("id")
                query.p()
                query.l("title")
                val result = query.h()
                // Records are deleted only when the result is non-empty, and only then is the list
                // reloaded; any exception leaves the database untouched.
                if (result.isValid && result.size > 0) {
                    result.deleteAllFromRealm()

                    interactor.asyncReload()
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    fun start() {
        syncScheduler.value.start()
    }

    companion object {
        private const val INTERVAL = 1000L
    }

    /**
     * Cancels successfully downloaded items that are not marked as successful in the
     * download list and whose files no longer exist.
     */
    fun unlinkRemovedDownloads() {
        CoroutineScopeRegistry.appScope.launch {
            val q = DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
            val items = tracker.queryState(q)
            val playlist = interactor.load().data as PlaylistModel
            val distincted = playlist.items.filter { it.isDownloadSuccessful }
            // We only want to unlink items from status successful
            val outdatedItems = items.subtract(distincted)
            // Of those, only items whose file is gone on disk are cancelled.
            val itemsToBeUnlinked = outdatedItems.filter { !DownloadFileHelper.fileExists(context, it) }
            downloader.cancel(itemsToBeUnlinked)
        }
    }

}

/*
 * Coordinates starting, cancelling and removing audio downloads, and reports their state for
 * single items and playlists. Public start calls filter out event streams, check that the download
 * provider is enabled, and may ask once where downloads should go, before the actual start runs in
 * the given coroutine scope. Work is handed to the downloader and ticker owned by downloadTicker,
 * while confirmations, offline mode and player visibility go through Events.handler. The ticker is
 * started at construction and again whenever the interactor's playlist state changes.
 */
package de.dradefen.audiothek.data.download

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import bookmark.BookmarkState
import de.dradefen.audiothek.data.UIEventHandler
import de.dradefen.audiothek.data.download.list.DownloadsInteractor
import de.dradefen.audiothek.data.download.migration.StorageMigrationUseCase
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.toAudioItem
import de.dradefen.audiothek.tracking.AppTracker
import downloadstorage.DownloadFileHelper
import downloadstorage.DownloadLocationStorage
import downloadstorage.DownloadProviderResolver
import events.Events
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import notification.NotificationHelper
import playlist.PlaylistState

class DownloadManager(
    private val context: Context,
    interactor: DownloadsInteractor,
    private val notificationHelper: NotificationHelper,
    private val storage: DownloadLocationStorage,
    private val downloadTicker: DownloadTicker,
    private val storageMigrationUseCase: StorageMigrationUseCase,
    private val scope: CoroutineScope
) {

    init {
        // The ticker is restarted only when the sender casts to a_2; other senders are ignored.
        interactor.playlistState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observable = sender as? androidx.databinding.a_2
                if (observable != null) {
                    observable as PlaylistState
                    downloadTicker.start()
                }
            }
        })
        // Runs once per instance, in this order: start the ticker, unlink removed downloads, then
        // drop invalid items.
        downloadTicker.start()
        downloadTicker.unlinkRemovedDownloads()
        downloadTicker.removeInvalidItems()
    }

    /**
     * Returns true from the per-item overload only when a start was attempted, meaning the item
     * was Available or Failed.
     */
    private suspend fun executeStartDownload(contexts: List<AudioModel>) {
        var doPause = false

        for (audio in contexts.filter { it.isDownloadable }) {
            // The non-short-circuit or makes every downloadable item be tried, even after one has
            // already returned true.
            doPause = doPause or executeStartDownload(audio)
        }

        // Offline mode is turned on if any start was attempted; if none was, for example because
        // all items were Complete or Running, skip is called instead.
        if (doPause) {
            Events.handler.setOfflineMode(true)
        } else {
            Events.handler.skip()
        }
    }

    /**
     * Clears the notification and cancels the downloader's work for this single item; the start
     * path uses it to clear a failed download before retrying.
     */
    private suspend fun downloadItem(audio: AudioModel) {
        notificationHelper.cancelNotification()
        val item = listOf(audio)
        downloadTicker.getDownloader().cancel(item)
    }

    /**
     * Already downloaded items are filtered out on the caller's thread before the coroutine
     * starts, and the returned Job lets the caller wait for the cancellation.
     */
    fun cancelRunningDownloads(items: Collection<AudioModel>): Job {
        val audioItems = items.filter {
            DownloadFileHelper.isDownloaded(context, it) == false
        }
        return scope.launch {
            downloadTicker.getDownloader().cancel(audioItems)
        }
    }

    private suspend fun executeStartDownload(audio: AudioModel): Boolean {
        val audioItem = audio.toAudioItem()
        when (getDownloadState(audio)) {
            DownloadState.Unavailable -> return false
            DownloadState.Available -> {
            }
            // Complete and Running items are skipped so that a download is never started twice.
            DownloadState.Complete,
            DownloadState.Running -> return false
            DownloadState.Failed -> {
                downloadItem(audio)
            }
        }

        try {
            downloadTicker.getDownloader().start(audioItem, false)
            downloadTicker.start()
            trackDownload(audio)
        } catch (e: Exception) {
            audioItem.setDownloadFailed()
            e.printStackTrace()
        }

        Events.handler.setOfflineMode(false)
        return true
    }

    /**
     * The order of the checks decides the result: a blank URL wins over everything, and a running
     * download with its error flag set reports Failed instead of Running.
     */
    fun getDownloadState(audio: AudioModel): DownloadState = when {
        audio.downloadUrl.isNullOrBlank() -> DownloadState.Unavailable
        DownloadFileHelper.isDownloadRunning(audio) -> when (audio.isDownloadError) {
            true -> DownloadState.Failed
            else -> DownloadState.Running
        }
        DownloadFileHelper.isDownloaded(context, audio) -> DownloadState.Complete
        audio.isDownloadError -> DownloadState.Failed
        else -> DownloadState.Available
    }

    /**
     * For an empty list, allDownloaded is false and nothing counts as running, so the result is
     * Available.
     */
    fun getPlaylistDownloadState(playlistContext: PlaylistContext): DownloadState = when {
        context.allDownloaded(playlistContext.playlistItems) -> DownloadState.Complete
        playlistContext.playlistItems.hasDownloadsRunning -> DownloadState.Running
        else -> DownloadState.Available
    }

    suspend fun removeDownload(audio: AudioModel) {
        // Passing false requests the single-item confirmation; the player is hidden only after the
        // user agrees.
        if (Events.handler.confirmRemoveDownload(false)) {
            downloadItem(audio)
            Events.handler.setPlayerVisible(false)
        }
    }

    /**
     * When the provider is disabled, opening its settings is queued until the UI is ready and
     * false is returned at once, so the caller aborts the start.
     */
    fun resolveDownloadManager(): Boolean {
        val resolver = DownloadProviderResolver()
        if (!resolver.isProviderEnabled(context)) {
            Events.handler.runWhenReady {
                resolver.openSettingsForDownloadProvider(context)
            }
            return false
        }
        return true
    }

    fun startDownload(item: AudioModel) {
        if (item.isEventStream) {
            return
        }

        if (!resolveDownloadManager()) {
            return
        }

        showDownloadLocationPrompt { executeStartDownload(item) }
    }

    /**
     * Event streams are removed first, so a list made up only of streams returns before the
     * provider check.
     */
    fun startDownload(items: List<AudioModel>) {
        val downloadableAudios = items.filter { !it.isEventStream }

        if (downloadableAudios.isEmpty()) {
            return
        }

        if (!resolveDownloadManager()) {
            return
        }

        showDownloadLocationPrompt { executeStartDownload(downloadableAudios) }
    }

    fun trackDownload(audio: AudioModel) {
        // Joins the id and the formatted publication date, for example id 42 gives "42/" followed
        // by that formatted date.
        val slug = "${audio.id}/${DateConverter.formatDate(audio.publicationStartDateAndTime)}"
        val station = audio.seriesTitle.orEmpty()
        val simple = audio.title.orEmpty()
        val event = BookmarkState(
            category = "Player",
            station = station,
            simple = simple,
            slug = slug,
            configuration = "Player",
            subscription = true,
        )
        // Throws if AppTracker.instance has not been set.
        AppTracker.instance!!.onEvent(audio, event)
    }

    fun removeDownload(list: Collection<AudioModel>) {
        scope.launch {
            if (Events.handler.confirmRemoveDownload(true)) {
                // The cancellation runs in its own coroutine, so setPlayerVisible(true) does not
                // wait for it to finish.
                scope.launch {
                    downloadTicker.getDownloader().cancel(ArrayList(list))
                }
                Events.handler.setPlayerVisible(true)
            }
        }
    }

    private fun showDownloadExternalMigrationDialog(toExternal: Boolean) {
        scope.launch {
            val confirmed = Events.handler.confirmMobileDownload(toExternal)
            if (confirmed) {
                Events.handler.pause()
                // Inside this inner coroutine, playNext runs only after migrateStorage has
                // returned.
                scope.launch {
                    storageMigrationUseCase.migrateStorage(toExternal)
                    Events.handler.playNext()
                }
            }
        }
    }

    private fun showDownloadLocationPrompt(downloadAction: suspend () -> Unit) {
        scope.launch {
            // The user is asked only if the question is still unanswered and a second external
            // files directory exists at index 1; otherwise the download starts directly.
            val hasAdjacentExternalStorage = !(storage.data as DownloadLocationPromptItem).isAnswered() &&
                    ContextCompat.getExternalFilesDirs(storage.appContext, null).getOrNull(1) != null
            if (!hasAdjacentExternalStorage) {
                downloadAction()
                return@launch
            }
            when (Events.handler.askDownloadLocation()) {
                UIEventHandler.DownloadLocationAnswer.INTERNAL_STORAGE -> {
                    (storage.data as DownloadLocationPromptItem).setAnswered()
                    storage.save(false)
                    downloadAction()
                    ContextCompat.getExternalFilesDirs(context, null).getOrNull(1)?.let { externalDir ->
                        val externalStorageFree = DownloadFileHelper.getFreeSpace(externalDir) / (1000 * 1000)
                        if (externalStorageFree > 0) {
                            showDownloadExternalMigrationDialog(false)
                        }
                    }
                }
                UIEventHandler.DownloadLocationAnswer.EXTERNAL_STORAGE -> {
                    (storage.data as DownloadLocationPromptItem).setAnswered()
                    storage.save(false)
                    downloadAction()
                    // This branch checks index 0 and offers migration with true, which mirrors the
                    // internal-storage branch above.
                    ContextCompat.getExternalFilesDirs(context, null).getOrNull(0)?.let { internalDir ->
                        val internalStorageFree = DownloadFileHelper.getFreeSpace(internalDir) / (1000 * 1000)
                        if (internalStorageFree > 0) {
                            showDownloadExternalMigrationDialog(true)
                        }
                    }
                }
                else -> return@launch
            }
        }
    }
}

// Items without a status, or with a status other than 0 and 8, count as running.
private val List<AudioModel>.hasDownloadsRunning
    get() = this.filter { it.isDownloadable }.any { item ->
        item.downloadStatus?.let { status ->
            status != 0 && status != 8
        } ?: true
    }

/**
 * An empty list returns false, but a list with no downloadable items returns true because all on
 * an empty filter result is true.
 */
private fun Context.allDownloaded(audios: List<AudioModel>): Boolean {
    if (audios.isEmpty()) {
        return false
    }
    return audios.filter { it.isDownloadable }.all {
        DownloadFileHelper.isDownloaded(this, it)
    }
}

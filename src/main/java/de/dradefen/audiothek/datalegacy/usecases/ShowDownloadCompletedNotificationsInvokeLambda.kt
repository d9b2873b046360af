package de.dradefen.audiothek.datalegacy.usecases

import androidx.lifecycle.Lifecycle
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import unnamed.AudioKey
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Observes the media downloads and shows notifications about completed or failed downloads.
 *  - The current downloads are read once; their completed and failed ids form the initial state
 *  - On every emission of the downloads flow, ids of audios already marked as downloaded are left out
 *  - A notification is shown when ids of the previous emission are missing in the current one
 *
 * Note: This use case works with downloads initiated manually or via automatic autodownload mechanism
 */
class ShowDownloadCompletedNotificationsInvokeLambda(private val useCase: DownloadCompletedNotificationsUseCase) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val downloadsFlow = useCase.notifier.downloads.downloadsFlow
        // A null first emission counts as no downloads, so nothing is notified until ids appear
        // and later leave.
        val downloads = downloadsFlow.first() ?: emptyList()
        val initialDownloadedIds = (useCase.repository as AudioRepositoryImpl).getAudiosDBFirst(downloads.map { AudioKey(it.id) })
            .filter { it.isDownloaded }.map { it.id }
        var previousCompletedDownloads = DownloadCompletedNotificationsUseCase.extractCompletedIds(downloads).filter { !initialDownloadedIds.contains(it) }
        var previousFailedDownloads = DownloadCompletedNotificationsUseCase.extractFailedIds(downloads).filter { !initialDownloadedIds.contains(it) }
        // collectLatest cancels unfinished work when a new emission arrives. The baseline is then
        // updated only by emissions that run to completion.
        downloadsFlow.collectLatest { items ->
            val audios = (useCase.repository as AudioRepositoryImpl).getAudiosDBFirst(items.map { AudioKey(it.id) })
            val downloadedItemIds = audios.filter { it.isDownloaded }.map { it.id }

            // An id is notified when it leaves the list. If the previous list is {a, b} and the
            // current one is {b}, one completion notification is shown for a.
            val currentCompletedDownloads = DownloadCompletedNotificationsUseCase.extractCompletedIds(items).filter { !downloadedItemIds.contains(it) }

            // from the difference between the two lists construct a new list of undelivered notifications about completed downloads
            val undeliveredCompletedDownloads = previousCompletedDownloads.toSet() - currentCompletedDownloads

            // same as above but for failed downloads
            val currentFailedDownloads = DownloadCompletedNotificationsUseCase.extractFailedIds(items).filter { !downloadedItemIds.contains(it) }
            val undeliveredFailedDownloads = previousFailedDownloads.toSet() - currentFailedDownloads

            val isActivityInForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

            if (undeliveredCompletedDownloads.isNotEmpty()) {
                useCase.notificationHelper.showDownloadCompleted(isActivityInForeground)
                // trySend never suspends. If the channel cannot take the signal, it is dropped.
                useCase.channel.tryEmit(Unit)
            }
            if (undeliveredFailedDownloads.isNotEmpty()) useCase.notificationHelper.showDownloadError(isActivityInForeground)

            // The filtered lists become the baseline, so ids of audios already downloaded never
            // trigger a notification.
            previousCompletedDownloads = currentCompletedDownloads
            previousFailedDownloads = currentFailedDownloads
        }
    }
}

/*
 * Handles episode actions from the show screen. Each event runs in its own coroutine in
 * viewModelScope, so pending work is cancelled when the view model is cleared. The two queue
 * events differ only in the boolean passed to addAudioToQueue and in the snackbar text. The load
 * and delete events wrap the episode key in an AudioKey. The download event collects a flow until
 * that flow reports a completed or failed item, and shows snackbars at the start and at the end.
 */
package de.dradefen.audiothek.show

import androidx.lifecycle.viewModelScope
import de.dradefen.apps.ui.compound.common.R
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.AudioKey
import unnamed.DownloadItem
import unnamed.EpisodeEvent
import unnamed.EpisodeLoadEvent
import unnamed.EpisodeQueueAppendEvent
import unnamed.EpisodeQueueInsertEvent
import unnamed.EpisodeRemoveDownloadEvent
import unnamed.EpisodeStartDownloadEvent
import unnamed.FailedDownloadItem
import unnamed.showSnackbar

internal fun ShowViewModel.onEpisodeEvent(event: EpisodeEvent) {
    viewModelScope.launch {
        when (event) {
            is EpisodeQueueAppendEvent -> {
                addToQueueUseCase.addAudioToQueue(event.episodeKey, false)
                showSnackbar(downloadsInteractor, R.string.info_msg_queue_end)
            }
            is EpisodeQueueInsertEvent -> {
                addToQueueUseCase.addAudioToQueue(event.episodeKey, true)
                showSnackbar(downloadsInteractor, R.string.info_msg_queue_top)
            }
            is EpisodeLoadEvent -> {
                loadingSubmitter.submit(AudioKey(event.episodeKey))
            }
            is EpisodeRemoveDownloadEvent -> {
                deleteDownloadUseCase(listOf(AudioKey(event.episodeKey)))
                showSnackbar(downloadsInteractor, R.string.info_msg_download_removed)
            }
            is EpisodeStartDownloadEvent -> {
                // This coroutine stays suspended until a terminal item arrives. The "started"
                // snackbar comes from onStart, which runs before any item is emitted.
                downloadRemovalUseCase(event.episodeKey, false)
                    .onStart {
                        showSnackbar(downloadsInteractor, R.string.info_msg_download_started)
                    }
                    .filter {
                        when (it) {
                            // Null and every state other than Completed or FailedDownloadItem
                            // return false, so first() keeps waiting. A true result shows its
                            // snackbar and ends collection.
                            null -> false
                            is DownloadItem.Completed -> {
                                showSnackbar(downloadsInteractor, R.string.info_msg_download_finished)
                                true
                            }
                            is FailedDownloadItem -> {
                                showSnackbar(downloadsInteractor, R.string.info_msg_download_error)
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                    .first()
            }
        }
    }
}

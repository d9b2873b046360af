/*
 * Holds the shared download list interactor and a tick observable that signals download changes.
 * clear empties the interactor and then notifies observers. getTransientItems picks downloads that
 * are still unfinished and that the caller isn't tracking yet.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.database.loader.audio.AudioListInteractor
import de.dradefen.audiothek.data.download.DownloadTickObservable
import de.dradefen.audiothek.data.download.list.DownloadListInteractor
import de.dradefen.audiothek.data.observable.AudioModelObservable

object DownloadInteractorRegistry {
    val downloadTicker by lazy {
        DownloadTickObservable()
    }

    val interactor: AudioListInteractor by lazy {
        DownloadListInteractor(
            ExecutorServiceRegistry.service
        )
    }

    fun clear() {
        interactor.clear()
        // Notifying after clearing means observers see the emptied list.
        downloadTicker.notifyChange()
    }

    fun getTransientItems(trackedItems: Collection<AudioModelObservable>): Collection<AudioModelObservable> {
        val items = interactor.items
        // Status 8 marks a finished download
        return items.filter {
            // Excludes items with downloadId 0, finished items with status 8, and items already in
            // trackedItems, matched by equality.
            it.get().downloadId != 0L && it.get().downloadStatus != 8 && !trackedItems.contains(
                it
            )
        }
    }
}

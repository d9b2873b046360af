package de.dradefen.audiothek.auto.browser

import android.support.v4.media.MediaBrowserCompat
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.toAudioItems
import playlistdata.PlaylistDataInteractor

/**
 * Base for browsers that list entries from a playlist-style data source. Subclasses supply the
 * interactor and decide in addItems how audio entries become media items. browse syncs the
 * interactor, and on status 0 it converts the observable's items to audio observables and passes
 * them to addItems together with the shared result list.
 */
abstract class DatabaseBrowser {
    @Suppress("NestedBlockDepth")
    fun browse(): MutableList<MediaBrowserCompat.MediaItem> {
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()

        val interactor = interactor()
        interactor.sync {
            when (it) {
                0 -> {
                    addItems(interactor.observable().value.items.toAudioItems().toList(), items)

                }
            }
        }

        return items
    }

    abstract fun interactor(): PlaylistDataInteractor
    abstract fun addItems(
        audioObservables: List<AudioObservable>,
        items: MutableList<MediaBrowserCompat.MediaItem>,
    )
}

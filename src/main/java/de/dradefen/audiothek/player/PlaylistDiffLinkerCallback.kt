package de.dradefen.audiothek.player

import androidx.databinding.ObservableList
import de.dradefen.audiothek.data.base.ListItemsChangedCallback
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository

/**
 * This callback has a single purpose: Set and share the items associated
 * with the current player playlist (No matter wheter theyre streams or ondemand) inside the repository for the duration of the current list.
 *
 * This way consumers of the player wont need to fetch the source anymore and
 * reuse the ones which have been loaded for the player.
 */
class PlaylistDiffLinkerCallback(val playlist: ObservableList<AudioModelObservable?>) :
    ListItemsChangedCallback<ObservableList<AudioModelObservable?>?>() {
    /**
     * A separate copy of the playlist, so the previous contents are still at hand after the
     * playlist itself has changed.
     */
    private val linkerTarget by lazy { mutableListOf<AudioModelObservable?>() }
    override fun onItemsChanged() {
        // The old snapshot goes out with false before it is refilled, then the new one with true.
        // The same list object is reused, so this order must hold.
        AudioModelRepository.get().setLinkerObs(linkerTarget, "player", false)
        linkerTarget.clear()
        linkerTarget.addAll(playlist)
        AudioModelRepository.get().setLinkerObs(linkerTarget, "player", true)
    }
}

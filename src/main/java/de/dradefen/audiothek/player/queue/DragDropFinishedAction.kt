/*
 * After a drag ends, reads the queue adapter's current items, keeps only the audio entries in
 * their new order, and sends their models to the player as the playlist.
 */
package de.dradefen.audiothek.player.queue

import de.dradefen.audiothek.data.observable.AudioObservable
import recyclerutils.adaptedBinder

class DragDropFinishedAction(private val fragment: PlayerQueueFragment) {

    suspend fun getResult() {
        val queue = fragment.binding?.queueRecycler?.adaptedBinder()?.items?.filterIsInstance<AudioObservable>()
        // Nothing is sent when the binding, the recycler or its adapter binder is missing.
        if (queue != null) {
            fragment.playerManager.updatePlaylist(queue.map { it.model }, false)
        }
    }
}

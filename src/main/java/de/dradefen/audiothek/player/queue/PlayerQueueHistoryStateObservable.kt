/*
 * Decides whether an item comes before the player's current track in a given list, so it can be
 * shown as history.
 */
package de.dradefen.audiothek.player.queue

import androidx.databinding.BaseObservable
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.player.PlayerObservable

class PlayerQueueHistoryStateObservable : BaseObservable() {

    private var items: List<AudioModelObservable>? = null

    var player: PlayerObservable? = null

    fun isHistoryItem(item: AudioModelObservable): Boolean {
        // When there are no items or the current track is missing, this is -1, so no item is
        // history. For example, with items [A, B, C] and B current, only A is history.
        val currentIndex: Int = items?.indexOf(player?.currentTrack) ?: -1
        val itemIndex: Int = items?.indexOf(item) ?: -1
        return itemIndex < currentIndex
    }

    fun setItems(items: List<AudioModelObservable>) {
        this.items = items
    }
}

/*
 * Player-state predicate that holds when the current item's id equals the requested value; it is
 * false when no item is current.
 */
package de.dradefen.audiothek

import unnamed.AudioItem
import unnamed.PlayerState

class PlayableIdMatch(private val playableId: AudioItem) {
    suspend operator fun invoke(state: PlayerState): Boolean {
        return state.currentItem?.id == playableId
    }
}

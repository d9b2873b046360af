/*
 * A serializable record of one item's saved play position and last-played time, stored as an entry
 * of PlayerProgressListItem.
 */
package de.dradefen.audiothek.data.player

import java.io.Serializable

internal class PlayerProgressItem() : Serializable {
    var id: String = ""
        private set
    var pos: Int = 0
        private set
    var playedAt: Long = 0
        private set

    /**
     * An item made with the no-argument constructor keeps a blank id, which loadProgressMap skips.
     */
    constructor(id: String, pos: Int, playedAt: Long) : this() {
        this.id = id
        this.pos = pos
        this.playedAt = playedAt
    }

    override fun toString(): String {
        return "PlayerProgressItem{" +
                "id=" + id +
                ", pos=" + pos +
                ", playedAt=" + playedAt +
                '}'
    }
}

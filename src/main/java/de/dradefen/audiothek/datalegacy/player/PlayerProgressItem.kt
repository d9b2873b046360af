/*
 * Serializable record of one item's playback position and last play time. toString prints all
 * three fields in braces.
 */
package de.dradefen.audiothek.datalegacy.player

import java.io.Serializable

class PlayerProgressItem(
        var id: String    = "",
        var pos: Int      = 0,
        var playedAt: Long = 0L
) : Serializable {
    override fun toString(): String {
        return "PlayerProgressItem{" +
                "id=" + id +
                ", pos=" + pos +
                ", playedAt=" + playedAt +
                '}'.toString()
    }
}

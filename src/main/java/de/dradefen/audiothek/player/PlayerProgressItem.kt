/*
 * A serializable record of one retained playback position: the model id, the position and the time
 * it was saved.
 */
package de.dradefen.audiothek.player

import java.io.Serializable

class PlayerProgressItem(
    var id: String = "",
    var pos: Int = 0,
    var playedAt: Long = 0
) : Serializable

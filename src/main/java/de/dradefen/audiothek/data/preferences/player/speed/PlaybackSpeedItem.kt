/*
 * Serializable holder for one playback speed, which stays 1 until setSpeed changes it.
 */
package de.dradefen.audiothek.data.preferences.player.speed

import java.io.Serializable

class PlaybackSpeedItem : Serializable {
    private var speed: Float = 1f

    fun getSpeed(): Float {
        return speed
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
    }
}

/*
 * Preferences storage for the player's speed as a PlaybackSpeedItem under the name "playerSpeed".
 */
package de.dradefen.audiothek.data.preferences.player.speed

import android.content.Context
import de.dradefen.audiothek.data.preferences.PreferencesStorage

class PlaybackSpeedStorage(context: Context) :
    PreferencesStorage<PlaybackSpeedItem>(PlaybackSpeedItem::class.java, context) {

    override fun getPrefsName(): String {
        return "playerSpeed"
    }

    override fun initEmptyDataWrapper(): PlaybackSpeedItem {
        return PlaybackSpeedItem()
    }

    /**
     * Sets the speed on the item returned by get, then calls save to write it.
     */
    fun setSpeed(speed: Float) {
        get().speed = speed
        save()
    }
}

/*
 * Sends a tracking event in the Meins/Playlists section for a playlist title.
 */
package de.dradefen.audiothek.playlist

import android.content.Context

import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.tracking.TrackingInfo

/**
 * Send tracking requests.
 */
class PlaylistTrackingFactory {
    companion object {
        fun sendTracking(context: Context, title: String?, actionType: String) {
            TrackingInfo("Meins", "Playlists", title).run {
                // The action type is added to the title as a suffix, and the event also records
                // whether a cast session is connected.
                addTitleSuffix(actionType)
                AppTracker.get().onEvent(null, this, PlayerManager.getInstance(context).isCastConnected)
            }
        }
    }
}

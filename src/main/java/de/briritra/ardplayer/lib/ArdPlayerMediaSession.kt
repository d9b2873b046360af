package de.briritra.ardplayer.lib

/**
 * The player's media session. Requests that only the app can serve (play from search or media id,
 * custom actions, prepare) go to the Delegate the app sets on the player.
 */
interface ArdPlayerMediaSession {
    interface Delegate {
        fun onPlayFromSearch(query: String?)

        fun onPlayFromMediaId(mediaId: String)

        fun onCustomAction(action: String)

        fun onPrepare()
    }
}

package unnamed

/** The app's receiver of the player's events, playlist changes and errors ([PlayerEventMapper] is it). */
interface PlayerCallbacks {
    fun onPlayerEvent(event: PlayerEvent)
}

package unnamed

/** The app's receiver of the player's events, playlist changes and errors ([PlayerEventMapper] is it). */
interface PlayerCallbacks {
    fun onPlayerEvent(event: PlayerEvent)

    /** The page went to item, at index of its playlist (items, then more-of items). */
    fun handlePlaylistItemSelected(item: PlaylistItem, index: Int, autoplay: Boolean, isMoreOf: Boolean)

    fun handlePlaylistChanged(playlist: Playlist)
}

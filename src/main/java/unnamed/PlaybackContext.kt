package unnamed

/**
 * What an item is played from: the queue's id and title, the items queued after it, and whether a
 * tap on the playing item keeps it playing.
 */
data class PlaybackContext(
    val id: String? = null,
    val title: String? = null,
    val relatedContent: List<QueueItem> = emptyList(),
    val keepPlaying: Boolean = false,
) {
    companion object {
        /** A single item, played on its own. */
        @JvmField val DEFAULT = PlaybackContext()

        /** An item a link opened the app with. */
        @JvmField val DEEP_LINK = PlaybackContext()
    }
}

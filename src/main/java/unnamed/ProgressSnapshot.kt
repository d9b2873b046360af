package unnamed

/** What tells two player states apart for the progress saver: the item, the status, the whole minutes played and whether at the start. */
data class ProgressSnapshot(val id: AudioItem?, val status: PlaybackStatus, val minutes: Long, val atStart: Boolean)

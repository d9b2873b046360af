package unnamed

/** What the player, the play history and the media collections look an audio up by: its key's [value]. */
interface AudioItem {
    val value: String
}

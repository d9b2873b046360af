package unnamed

/**
 * The audio track chosen on the page: its language and, when one is named, the track id.
 */
data class AudioSelection(val language: String = "", val track: String? = null)

package unnamed

/**
 * A stored playback rate as a plain factor (1f is normal speed).
 */
data class PlaybackRate(val value: Float)

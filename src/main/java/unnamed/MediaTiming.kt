package unnamed

/**
 * Timing of a live item: the unix time at the player position startPositionMs, the stream type
 * and how far the stream can be sought.
 */
class MediaTiming(
    val streamType: Long?,
    val startUnixTimeMs: Long,
    val startPositionMs: Long,
    val seekableDuration: Long?,
)

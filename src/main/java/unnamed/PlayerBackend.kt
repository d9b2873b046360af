package unnamed

/**
 * A media element of the player page: the page creates one through the bridge (getVideoView) and
 * drives playback, tracks and metadata through these members. Positions and durations are in
 * seconds.
 */
interface PlayerBackend {
    val controllerName: String

    fun dispose()

    fun destroy(permanent: Boolean)

    fun reset()

    fun suppressEvents()

    fun createBridge(): CallbackHolder

    fun addImage(id: Int, url: String)

    fun clearImages()

    fun setMediaItem(url: String, mimeType: String, title: String, startTime: Double, live: Boolean)

    fun prepareMetadata(title: String?, artist: String?, mediaId: String?, mpdResource: String?)

    fun prepareSubtitle(url: String, lang: String, description: String, dialect: String, subtitleKind: String)

    fun load()

    fun play()

    fun pause()

    fun stop()

    fun seekTo(time: Double)

    fun seekToUnixTime(time: Double)

    fun getCurrentPosition(): Double

    fun getCurrentUnixTime(): Double

    fun getBufferedPosition(): Double

    fun getDuration(): Double

    fun isPlaying(): Boolean

    fun isMuted(): Boolean

    fun setMuted(muted: Boolean)

    fun getPlaybackSpeed(): Float

    fun setPlaybackSpeed(speed: Float)

    fun isPlayingSpatializedAudio(): Boolean

    fun selectAudio(language: String, track: String?)

    fun selectSubtitle(language: String, kind: String)

    fun clearSubtitle()

    fun selectVideoTrack(id: String, quality: String, width: Int, height: Int)

    fun clearVideoTrackSelection()

    fun setFillMode(fill: Boolean)
}

package unnamed

/** The review's wait for playback (slot 155), read as the PlaybackStateProvider it is. */
typealias ReviewPrompt = PlaybackStateProvider

package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The player's side of the settings screen: whether something valid is playing now (the screen then leaves room for
 * the mini player), and the screen's playback actions.
 */
interface PlaybackController {
    val validNowPlaying: Flow<Boolean>

    fun onAction1()

    fun onAction2()

    fun onAction3()

    fun onAction4()

    fun onLeakCanary()
}

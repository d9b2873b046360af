package unnamed

import de.briritra.ardplayer.lib.PlayerState
import kotlinx.coroutines.flow.first

/** The player's playing state, as the app review waits on it. */
class PlaybackStateProvider(private val playerState: PlayerState) {
    /** Returns once playback is running (at once when it already runs). */
    suspend fun playbackStaysIdleCheck() {
        playerState.isPlaying.first { it }
    }
}

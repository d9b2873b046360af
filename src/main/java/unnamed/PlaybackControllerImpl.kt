package unnamed

import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The settings screen's player side. The four show actions and the LeakCanary toggle are debug actions that no screen
 * sends; they do nothing.
 */
class PlaybackControllerImpl(player: PlayerImpl) : PlaybackController {
    override val validNowPlaying: Flow<Boolean> = player.playerEventFlow.map { it.currentItem != null }.distinctUntilChanged()

    override fun onAction1() {}

    override fun onAction2() {}

    override fun onAction3() {}

    override fun onAction4() {}

    override fun onLeakCanary() {}
}

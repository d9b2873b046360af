package unnamed

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's one player view, once the player sheet has made it; PlayerImpl waits on [player] for it. */
class PlayerStateHolder {
    val player = MutableStateFlow<ExoArdPlayer?>(null)
}

package unnamed

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's one player view, once the player sheet has made it (null before); PlayerImpl and the cast router follow it. */
class ArdPlayerProvider {
    val playerFlow = MutableStateFlow<ExoArdPlayer?>(null)
}

package unnamed

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import kotlinx.coroutines.flow.MutableStateFlow

/** The layout state that the player's audio sheet last set, kept by its view model for the next sheet; null before. */
class LayoutStateHolder {
    @JvmField val state = MutableStateFlow<ArdPlayerLayoutState?>(null)
}

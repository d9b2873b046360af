package de.briritra.ardplayer.lib.compose

import unnamed.PlayerViewModelBase as PlayerViewModel
import unnamed.PlayerViewModelBase

/**
 * Writes the Chromecast flag into the view model's lazyState, not into the player.
 */
fun PlayerViewModel.setChromecast(chromecastState: Boolean) {
    (this as PlayerViewModelBase).lazyState.value = chromecastState
}

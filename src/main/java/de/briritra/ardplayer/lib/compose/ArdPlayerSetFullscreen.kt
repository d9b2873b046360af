package de.briritra.ardplayer.lib.compose

import unnamed.PlayerViewModelBase as PlayerViewModel
import unnamed.PlayerViewModelBase

/**
 * Passes the fullscreen flag straight through to the player's setFullscreen.
 */
fun PlayerViewModel.setFullscreen(fullscreen: Boolean) {
    (this as PlayerViewModelBase).player.setFullscreen(fullscreen)
}

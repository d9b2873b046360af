package de.briritra.ardplayer.lib.compose

import unnamed.PlayerViewModelBase as PlayerViewModel
import unnamed.PlayerViewModelBase

/**
 * Forwards the pip flag unchanged to the player's setIsPip.
 */
fun PlayerViewModel.setPip(pip: Boolean) {
    (this as PlayerViewModelBase).player.setIsPip(pip)
}

/*
 * Forwards the allow-fullscreen flag unchanged to the view model's player.
 */
package de.briritra.ardplayer.lib.compose

import unnamed.PlayerViewModelBase as PlayerViewModel
import unnamed.PlayerViewModelBase

fun PlayerViewModel.setAllowFullscreen(allowFullscreen: Boolean) {
    (this as PlayerViewModelBase).player.setAllowFullscreen(allowFullscreen)
}

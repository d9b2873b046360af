/*
 * Hands a view model's player its host context and every event, callback, content, playlist and
 * settings handler by assigning each argument to the player field of the same role. Nothing is
 * checked or wrapped, and handlers set earlier are overwritten. callbackHandler and
 * playerPlaylistHandler are both PlayerCallbacks under different import aliases.
 */
package de.briritra.ardplayer.lib.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import unnamed.ArdPlayerEventHandler as PlayerContextHandler
import unnamed.PlayerCallbacks as PlayerCallbackHandler
import unnamed.PlayerCallbacks as PlayerPlaylistHandler
import unnamed.PlayerContentCallbackHandler
import unnamed.PlayerEventHandler
import unnamed.PlayerSettingsHandler
import unnamed.PlayerViewModelBase as PlayerViewModel
import unnamed.PlayerViewModelBase

fun PlayerViewModel.attachPlayer(
    activity: Context,
    eventHandler: PlayerEventHandler,
    callbackHandler: PlayerCallbackHandler,
    contentCallbackHandler: PlayerContentCallbackHandler,
    playerContextHandler: MutableState<PlayerContextHandler>,
    playerPlaylistHandler: PlayerPlaylistHandler,
    playerSettingsHandler: PlayerSettingsHandler
) {
    // PlayerViewModel is an import alias of PlayerViewModelBase, so this cast cannot fail.
    val player = (this as PlayerViewModelBase).player
    player.activityContext = activity
    player.playerEventHandler = eventHandler
    player.playerCallbackHandler = callbackHandler
    player.playerContentCallbackHandler = contentCallbackHandler
    // Reads the state's value once, so the player keeps that handler even if the MutableState
    // changes later.
    player.playerContextHandler = playerContextHandler.value
    player.playerPlaylistHandler = playerPlaylistHandler
    player.playerSettingsHandler = playerSettingsHandler
}

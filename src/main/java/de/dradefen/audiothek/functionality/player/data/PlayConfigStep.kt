/*
 * Prepares the ARD player for a track. It picks a config type from the track's kind, reuses a
 * cached config, attaches a layout controller if none exists, applies the config with the media
 * collection, and unhides the layout.
 */
package de.dradefen.audiothek.functionality.player.data

import de.dradefen.audiothek.functionality.player.data.ardplayer.ArdPlayerConfigType
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import unnamed.ActionDispatcher
import unnamed.ConfigCache
import unnamed.ConfigMapper
import unnamed.LiveAudioItem
import unnamed.MediaCollection
import unnamed.MediaItem
import unnamed.OnDemandItem
import unnamed.RadioItem

internal class PlayConfigStep(
    private val track: MediaItem?,
    private val player: ExoArdPlayer,
    private val mediaCollection: MediaCollection,
    private val playerImpl: PlayerImpl,
) {

    operator fun invoke() {
        // Null and any other MediaItem kind reach the throwing branch, so callers must pass an
        // on-demand, live audio or radio item.
        val type = when {
            track is OnDemandItem || track is LiveAudioItem -> ArdPlayerConfigType.AUDIO
            track is RadioItem -> ArdPlayerConfigType.RADIO
            else -> throw NoWhenBranchMatchedException()
        }
        // ConfigMapper builds a config only on the first request for each type; later calls reuse
        // it.
        val s = ConfigCache.cache.computeIfAbsent(type, ConfigMapper(ActionDispatcher::forward))
        val media = mediaCollection
        val e = playerImpl.playerDispatcher
        // An existing controller is kept, so this assignment happens at most once per player.
        if (player.layoutController == null) {
            player.layoutController = e.store
        }
        player.setConfig(s, media)

        // A hidden layout becomes collapsed; expanded or collapsed states are left alone.
        if (player.layoutController?.currentState == ArdPlayerLayoutState.HIDDEN) {
            player.layoutController?.setState(ArdPlayerLayoutState.COLLAPSED)
        }
    }
}

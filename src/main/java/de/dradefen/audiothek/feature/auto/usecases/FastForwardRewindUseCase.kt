package de.dradefen.audiothek.feature.auto.usecases

import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.data.seekByIntervalDisabled
import de.dradefen.audiothek.functionality.player.data.seekByIntervalEnabled

/** The car's fast-forward and rewind actions: the player seeks by the forward or backward interval of the player settings. */
class FastForwardRewindUseCase(private val player: PlayerImpl) {
    suspend fun fastForwardRewind(isForward: Boolean) {
        if (isForward) player.seekByIntervalEnabled() else player.seekByIntervalDisabled()
    }
}

package unnamed

import de.dradefen.audiothek.functionality.player.data.PlayerImpl

/** A use case over the app's player. */
class PlayerUseCase(@JvmField val player: PlayerImpl)

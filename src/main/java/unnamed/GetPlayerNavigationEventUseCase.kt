package unnamed

import de.dradefen.audiothek.functionality.player.data.PlayerImpl

/** The navigation the player asks for (its navigationEvents), read from [playerEvents]. */
class GetPlayerNavigationEventUseCase(@JvmField val playerEvents: PlayerImpl)

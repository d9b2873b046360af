package unnamed

import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Flows a page reads of the player beside its state. */
class PlayerFlows(private val player: PlayerImpl) {
    /** The id of the playback context (a playlist, a show) the player plays from, null without one. */
    fun currentPlayback(): Flow<String?> = player.playerEventFlow.map { it.queueId }.distinctUntilChanged()
}

package unnamed

import de.briritra.ardplayer.lib.AbstractArdPlayer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import de.briritra.ardplayer.lib.ArdPlayerLayoutState

/** Built by the service factory without arguments; its users reach it through the container. */
class PlayerTelemetry {
    /** The player and item last loaded; the queue is synced to that player. */
    private var player: AbstractArdPlayer? = null
    private var item: QueueItem? = null

    /**
     * The layout a player bound through ArdPlayerServiceConnector gets while it has none: it keeps the
     * state it is set to, collapsed at first, as snapshot state: the player's sheet follows it.
     */
    @JvmField
    val store: LayoutController = object : LayoutController {
        private var state by mutableStateOf(ArdPlayerLayoutState.COLLAPSED)

        override fun getLayoutState() = state

        override fun setLayoutState(state: ArdPlayerLayoutState) {
            this.state = state
        }
    }

    /** Loads item, by its media collection, into player; playing it is left to the caller. */
    fun load(player: AbstractArdPlayer, item: QueueItem, mediaCollection: MediaCollection) {
        this.player = player
        this.item = item
        player.setMediaCollection(mediaCollection)
    }

    /**
     * Hands queue to the player as its playlist, standing at the loaded item (the media session offers skipping
     * through it); a queue of one item or none clears the playlist.
     */
    fun syncQueue(queue: List<QueueItem>) {
        val player = player ?: return
        val index = queue.indexOfFirst { it.id == item?.id }.coerceAtLeast(0)
        player.playlist = if (queue.size > 1) Playlist(queue.map { PlaylistItem(it.id.value, it.title, it.subtitle, it.imageUrl) }, emptyList<PlaylistItem>(), index, null) else null
    }
}

package unnamed

import de.briritra.ardplayer.lib.AbstractArdPlayer

/** Built by the service factory without arguments; its users reach it through the container. */
class PlayerTelemetry {
    /** Loads item, by its media collection, into player; playing it is left to the caller. */
    fun load(player: AbstractArdPlayer, item: QueueItem, mediaCollection: MediaCollection) {
        player.setMediaCollection(mediaCollection)
    }
}

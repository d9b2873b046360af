/*
 * Lets implementers expose an optional future playlist container.
 */
package de.dradefen.audiothek.player.queue

import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer

interface FuturePlaylistContext {
    val futurePlaylistContainer: FuturePlaylistContainer?
}

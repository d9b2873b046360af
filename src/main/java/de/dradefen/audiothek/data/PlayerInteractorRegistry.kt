/*
 * Holds the player-related interactors: the active player, the next-up queue and the future
 * playlist. Each is created lazily and independently on first access. All three share the one
 * executor service.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.database.queue.ActivePlayerInteractor
import de.dradefen.audiothek.data.database.queue.FuturePlaylistInteractor
import de.dradefen.audiothek.data.database.queue.NextQueueInteractor

object PlayerInteractorRegistry {

    val active by lazy {
        ActivePlayerInteractor(
            ExecutorServiceRegistry.service
        )
    }

    val queue by lazy {
        NextQueueInteractor(
            ExecutorServiceRegistry.service
        )
    }

    val futurePlaylist by lazy {
        FuturePlaylistInteractor(
            ExecutorServiceRegistry.service
        )
    }
}

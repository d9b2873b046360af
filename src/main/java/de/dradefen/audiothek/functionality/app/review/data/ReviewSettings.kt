package de.dradefen.audiothek.functionality.app.review.data

import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** What the app review of this app reads: the player's states and the durations of episodes. */
class ReviewSettings internal constructor(
    private val player: PlayerImpl,
    private val episodeDurationProvider: EpisodeDurationProvider,
) {
    /** A PLAYBACK_FINISHED for each episode the player plays to its end (FinishedEpisodeDetector's rule), one detector per collection. */
    fun completions(): Flow<PositiveEvent> = flow<Unit> {
        NonZeroPositionFlow(player.playerEventFlow).collect(FinishedEpisodeCollector(this, FinishedEpisodeDetector(episodeDurationProvider)))
    }.map { PositiveEvent.PLAYBACK_FINISHED }
}

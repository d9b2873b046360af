package de.dradefen.audiothek.datalegacy.player

import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import unnamed.MediaCollectionLoader
import unnamed.PlaybackState
import unnamed.PlayerController
import unnamed.ProgressSnapshot

/**
 * observes the player progress and decides when and where it should be saved
 */
class PlayProgressObserver(
    val player: PlayerController,
    val playHistory: PlayHistoryRepositoryImpl,
    val progressRepository: MediaCollectionLoader,
    private val scope: CoroutineScope
) {

    fun observeProgress() {
        scope.launch {
            // Consecutive states are compared by a snapshot rounded to whole minutes, so ticks
            // within the same minute are dropped. The rest must stay quiet for one second, and a
            // slow saver receives only the latest.
            ProgressFlow(player.playbackState)
                .distinctUntilChangedBy { toProgress(it) }
                .debounce(1.seconds)
                .conflate()
                .collect(PlayProgressSaver(this@PlayProgressObserver))
        }
    }

    /**
     * The last flag keeps zero elapsed apart from the rest of minute 0.
     */
    private fun toProgress(state: PlaybackState) =
        ProgressSnapshot(
            state.item?.id,
            state.status,
            state.elapsed.toLong(DurationUnit.MINUTES),
            state.elapsed <= Duration.ZERO
        )
}

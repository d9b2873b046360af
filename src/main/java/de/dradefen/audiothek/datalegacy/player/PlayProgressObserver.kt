package de.dradefen.audiothek.datalegacy.player

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import unnamed.PlayerState
import unnamed.ProgressSnapshot

/**
 * The player states PlayProgressObserver saves, each saved as it passes. Consecutive states are
 * compared by a snapshot rounded to whole minutes, so ticks within the same minute are dropped.
 * The rest must stay quiet for one second, and a slow saver receives only the latest. An item's
 * last state is saved too once another item's (or none) replaces it: the page goes on to the next
 * item as soon as one ends, before that quiet second.
 */
fun PlayProgressObserver.progressToSave(): Flow<PlayerState> {
    val states = ProgressFlow(player.playerEventFlow)
    val itemsLastStates = states.scan(PlayerState() to PlayerState()) { (_, last), state -> last to state }
        .mapNotNull { (last, state) -> last.takeIf { it.currentItem != null && it.currentItem?.id != state.currentItem?.id } }
    return merge(states.distinctUntilChangedBy { toProgress(it) }.debounce(1.seconds).conflate(), itemsLastStates)
        .onEach(PlayProgressSaver(this)::saveProgress)
}

/**
 * The last flag keeps zero elapsed apart from the rest of minute 0.
 */
private fun toProgress(state: PlayerState) =
    ProgressSnapshot(
        state.currentItem?.id,
        state.status,
        state.position.toLong(DurationUnit.MINUTES),
        state.position <= Duration.ZERO
    )

/*
 * Turns queue items and a cached queue into a QueueState, splitting the items by their removed
 * flag into removal and insertion modifications. It also offers a suspending wait for the next
 * state from a flow that differs from a given one.
 */
package de.dradefen.audiothek.functionality.player.data.queue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.CachedQueue
import unnamed.QueueInfo
import unnamed.QueueInsertion
import unnamed.QueueItem
import unnamed.QueueItemMapper
import unnamed.QueueRemoval
import unnamed.QueueState

internal fun queueState(
    items: List<QueueItem>,
    queue: CachedQueue,
): QueueState {
    val removals = mutableListOf<QueueItem>()
    val additions = mutableListOf<QueueItem>()

    items.forEach { queueItem ->
        // Items without the removed flag become insertions, flagged ones removals.
        if (!queueItem.isRemoved) {
            additions.add(queueItem)
            return@forEach
        }

        removals.add(queueItem)
    }

    // Order within each group follows the input list, so items a, b (removed), c give the
    // modifications remove b, insert a, insert c.
    val insertions = additions.map { queueItem ->
        QueueInsertion(QueueItemMapper.toIdentifier(queueItem))
    }
    val removes = removals.map { queueItem ->
        QueueRemoval(QueueItemMapper.toIdentifier(queueItem))
    }

    // Removals come before insertions.
    val dynamicModifications = removes + insertions

    // Queue position, title and subtitle come from the cached queue, not from the items.
    val state = QueueState(dynamicModifications, QueueInfo(queue.index, queue.title, queue.subtitle))
    return state
}

// Suspends until the flow emits a state other than the given one.
internal suspend fun awaitStateChange(
    states: Flow<QueueState>,
    currentState: QueueState,
): QueueState = states.first { it != currentState }

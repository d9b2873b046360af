/*
 * Serializes every change to a playback queue stored in a database and exposes the stored queue as
 * a snapshot flow. The add method takes a mutex, then reads the current tracks and playback
 * straight from the database. It folds the given actions into a new QueueState, one after another.
 * It then rewrites the whole stored queue and waits until the state flow emits a different
 * snapshot.
 */
package de.dradefen.audiothek.functionality.player.data.queue

import de.dradefen.audiothek.framework.database.queue.QueueDataSourceImpl
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import unnamed.InsertTracksAction
import unnamed.InsertedItem
import unnamed.Next
import unnamed.QueueDatabaseItem
import unnamed.Previous
import unnamed.QueueAction
import unnamed.QueueSnapshot
import unnamed.QueueState
import unnamed.QueueUpdate
import unnamed.RemovedItem
import unnamed.SetMoreOf
import unnamed.SkipToItem
import unnamed.insertAtIndex
import unnamed.logDebug
import unnamed.logError
import unnamed.AppLoggers.logger as queueLogger
import unnamed.setMoreOf
import unnamed.toDatabaseItem

class QueueManagerImpl(
  private val database: QueueDataSourceImpl,
  context: CoroutineContext,
) {

  /**
   * Ensures that all operations that alter the queue are executed one after the other even on
   * different coroutine scopes.
   */
  private val mutex = Mutex()

  /**
   * The flow merges the track list and the playback item in its own scope, and
   * SharingStarted.Lazily starts that work only on the first subscriber; until the database emits,
   * readers see an empty track list and a fixed placeholder playback item.
   */
  val state: StateFlow<QueueSnapshot> = with(
    CoroutineScope(
      context = context + SupervisorJob()
    )
  ) {
    combine(
      database.queueItemFlow(),
      database.getQueueContext(),
    ) { items, playback ->
      QueueSnapshot(items, playback)
    }
      .stateIn(
        scope = this,
        started = SharingStarted.Lazily,
        initialValue = QueueSnapshot(tracks = emptyList(), playback = QueueDatabaseItem(1, -1, -1, null, null)),
      )
  }

  suspend fun add(vararg actions: QueueAction): Unit = mutex.withLock {
    // The snapshot is read from the database itself rather than from state, which may not have
    // started yet or may still hold its initial value.
    val previousState = combine(
      database.queueItemFlow(),
      database.getQueueContext(),
    ) { items, playback ->
      QueueSnapshot(items, playback)
    }.first()

    // Each action sees the result of the one before it, so add(Next, insert) first empties the
    // queue and then inserts into that empty state.
    val changedState = actions.toList().fold(
      QueueState(previousState.tracks, previousState.playback)
    ) { applying, action ->
      run(action, applying)
    }
    // Returning here skips both the write and the wait, which would otherwise time out because the
    // flow would emit nothing new.
    if (previousState.tracks == changedState.tracks &&
      previousState.playback == changedState.playback) return  // Nothing changed.

    // Each item's index is its position in the new list, so the stored order always follows the
    // folded result.
    val tracksDataItems = changedState.tracks.mapIndexed { index, track ->
      track.toDatabaseItem(index)
    }
    val playbackDataItem = changedState.playback
    // All stored tracks are replaced together with the playback item, not just the ones that
    // changed.
    database.clearAndInsert(
      trackDataItems = tracksDataItems,
      playback = playbackDataItem
    )

    // Wait until the database change has been emitted by the state flow.
    withTimeout(2.seconds) {
      // Waits until the flow reflects the write so readers of state do not see the old snapshot.
      // Throws if nothing different arrives within two seconds.
      state.first { it != previousState }
    }
  }

  /**
   * Insert, skip and more-of failures are logged and give back the state unchanged, so one bad
   * action does not stop the rest of the fold.
   */
  private suspend fun run(action: QueueAction, state: QueueState): QueueState = when (action) {
    is InsertTracksAction -> {
      val currentState = state
      // An empty track list leaves everything unchanged, including the playlist id.
      if (action.tracks.isNotEmpty()) {
        runCatching {
          currentState
            .copy(playback = currentState.playback.copy(playableContextId = action.playlistId))
            .insertAtIndex(
              queueItems = action.tracks,
              index = action.position,
            )
        }.onFailure { throwable ->
          queueLogger.logError(
            throwable,
            "Unable to insert " +
              "${action.tracks} at ${action.position} in $currentState: ${throwable.message}",
          )
        }.getOrDefault(currentState)
      } else {
        currentState
      }
    }
    is SkipToItem -> {
      val currentState = state
      try {
        // With 3 tracks, index 2 is accepted and index 3 fails here, leading to the catch below.
        require(action.index < currentState.tracks.size) {
          "Index ${action.index} is out of bounds for ${currentState.tracks.size} tracks"
        }
        currentState.copy(
          playback = currentState.playback.copy(
            activeItemIndex = action.index,
            playableContextId = action.playlistId,
          ),
        ).also {
          // This writes the playback to the database right away, before the fold finishes. The
          // playlist id goes into both the stored item and the returned state.
          val item = it.playback
          database.setPlayback(item)
        }
      } catch (e: IllegalArgumentException) {
        queueLogger.logError(e, "Unable to set new active item index greater than queue size.")
        currentState
      }
    }
    Next -> {
      // This clears the stored queue at once, before the fold ends; the later clearAndInsert then
      // stores whatever the remaining actions build on the empty QueueState.
      database.clearQueue()
      queueLogger.logDebug("Queue cleared")
      QueueState()
    }

    Previous -> {
      val currentState = state
      val activeIndex = currentState.playback.activeItemIndex
      // Only the tracks before the active one are kept and the first becomes active: with active
      // index 3, tracks 0 to 2 remain and the active index becomes 0.
      if (activeIndex > 0) {
        QueueState(
          tracks = currentState.tracks.take(activeIndex),
          playback = currentState.playback.copy(activeItemIndex = 0),
        )
      } else {
        currentState
      }
    }

    is SetMoreOf -> {
      val currentState = state
      // A negative active index means no track is active, so More-Of is skipped without calling
      // setMoreOf.
      if (currentState.playback.activeItemIndex >= 0) {
        try {
          currentState.setMoreOf(action.tracks, action.title)
        } catch (e: IllegalStateException) {
          queueLogger.logError(e, "Unable to set More-Of when no track is active.")
          currentState
        }
      } else {
        currentState
      }
    }
    is QueueUpdate -> {
      // An empty inserted list clears the whole queue, even when removed holds ids.
      if (action.inserted.isEmpty()) {
        QueueState()
      } else {
        val currentState = state
        // Tracks are looked up by id value; ids not in the current queue are dropped by
        // mapNotNull, and removed items come first in the new list, before inserted ones.
        with(
          currentState.tracks.map { it.state }
            .associateBy { it.id.value }
        ) {
          val inserted = action.inserted.mapNotNull { id -> this[id] }.map { InsertedItem(it) }
          val removed = action.removed.mapNotNull { id -> this[id] }.map { RemovedItem(it) }
          QueueState(
            tracks = removed + inserted,
            playback = currentState.playback.copy(),
          )
        }
      }
    }
    // QueueAction is open to Java classes, so the compiler can't see the list above is complete.
    else -> state
  }
}

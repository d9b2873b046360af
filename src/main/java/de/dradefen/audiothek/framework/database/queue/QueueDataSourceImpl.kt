package de.dradefen.audiothek.framework.database.queue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.EpisodeRecord
import unnamed.QueueDatabaseItem
import unnamed.QueueTrack
import unnamed.toQueueTrack

class QueueDataSourceImpl(
    val database: QueueDao,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * The DAO takes the current index first and the queue second, the reverse of this method's
     * parameters. The call runs on the injected dispatcher.
     */
    suspend fun clearAndInsert(trackDataItems: List<EpisodeRecord>, playback: QueueDatabaseItem) {
        withContext(dispatcher) {
            database.clearAndInsert(playback, *trackDataItems.toTypedArray())
        }
    }

    suspend fun clearQueue() {
        // This placeholder (no active item, no more-of list, no playlist) matches the one
        // getOrCreateCurrentIndex inserts. The index is reset before the entries are deleted.
        val newCurrentIndex = QueueDatabaseItem(1, -1, -1, null, null)
        database.insertQueueContext(newCurrentIndex)
        withContext(dispatcher) { database.clear() }
    }

    suspend fun getOrCreateCurrentIndex(): QueueDatabaseItem {
        return database.getQueueContext().first()
            ?: run {
                // Nothing is stored yet, so the placeholder is persisted and returned. Later calls
                // then find it.
                val newCurrentIndex = QueueDatabaseItem(1, -1, -1, null, null)
                database.insertQueueContext(newCurrentIndex)
                newCurrentIndex
            }
    }

    /**
     * Emits again whenever queue_context_table changes.
     */
    fun getQueueContext(): QueueContextFlow = QueueContextFlow(database.getQueueContext())

    /** The queue's tracks in their order; emits again whenever queue_entry_table changes. */
    fun queueItemFlow(): Flow<List<QueueTrack>> = database.getQueue().map { rows -> rows.map { it.toQueueTrack() } }

    suspend fun setPlayback(playback: QueueDatabaseItem) = withContext(dispatcher) { database.insertQueueContext(playback) }
}

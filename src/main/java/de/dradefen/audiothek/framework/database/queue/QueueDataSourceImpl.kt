package de.dradefen.audiothek.framework.database.queue

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.i
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.QueueDaoImpl
import unnamed.QueueDatabaseItem
import unnamed.ReadQueryBlock
import unnamed.WriteQueryBlock
import unnamed.createFlow
import unnamed.withContext

class QueueDataSourceImpl(
    val database: QueueDao,
    val dispatcher: CoroutineContextProvider,
) {
    /**
     * The DAO takes the current index first and the queue second, the reverse of this method's
     * parameters. The call runs on the injected dispatcher.
     */
    suspend fun clearAndInsert(queue: ArrayList<QueueDatabaseItem>, currentIndex: QueueDatabaseItem) {
        withContext(dispatcher) {
            database.clearAndInsertBlock(currentIndex, queue)
        }
    }

    suspend fun clearQueue() {
        // This placeholder (type -1, no urn, no runtime) matches the one getOrCreateCurrentIndex
        // inserts. The index is reset before the write block runs, not on the dispatcher.
        val newCurrentIndex = QueueDatabaseItem(type = -1, urn = null, runtime = null)
        (database as QueueDaoImpl).insertCurrentIndex(newCurrentIndex)
        // Write access, run inside a transaction
        performSuspending((database as QueueDaoImpl).database, false, true, WriteQueryBlock(0))
    }

    suspend fun getOrCreateCurrentIndex(): QueueDatabaseItem {
        // Read-only access, no transaction
        return performSuspending((database as QueueDaoImpl).database, true, false, ReadQueryBlock(27)) as QueueDatabaseItem?
            ?: run {
                // Nothing is stored yet, so the placeholder is persisted and returned. Later calls
                // then find it.
                val newCurrentIndex = QueueDatabaseItem(type = -1, urn = null, runtime = null)
                (database as QueueDaoImpl).insertCurrentIndex(newCurrentIndex)
                newCurrentIndex
            }
    }

    /**
     * Emits again whenever queue_context_table changes.
     */
    fun getQueueContext(): QueueContextFlow =
        QueueContextFlow(
            i(
                createFlow(
                    (database as QueueDaoImpl).database,
                    false,
                    arrayOf("queue_context_table"),
                    ReadQueryBlock(28),
                ),
            ) { queueContext -> queueContext },
        )
}

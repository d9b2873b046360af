/*
 * Passes queue entries and an optional context to QueueDao.clearAndInsert, which replaces the
 * stored queue in one transaction.
 */
package de.dradefen.audiothek.framework.database.queue

import kotlinx.coroutines.coroutineScope
import unnamed.EpisodeRecord
import unnamed.QueueDatabaseItem

class QueueDataSource(private val database: QueueDao) {
    suspend fun clearAndInsert(entries: List<EpisodeRecord>, queueContext: QueueDatabaseItem?) {
        coroutineScope {
            database.clearAndInsert(queueContext, *entries.toTypedArray())
        }
    }
}

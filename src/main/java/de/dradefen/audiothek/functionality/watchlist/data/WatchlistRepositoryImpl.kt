/*
 * Gives access to the local watchlist data source. It checks whether an id is present by looking
 * it up directly, and builds a new EntityMappingFlow over all entries on each call.
 */
package de.dradefen.audiothek.functionality.watchlist.data

import de.dradefen.audiothek.functionality.watchlist.data.local.EntityMappingFlow
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import unnamed.AudioKey

class WatchlistRepositoryImpl(
    val dao: WatchlistLocalDataSourceImpl,
) {

    suspend fun containsId(id: AudioKey): Boolean = dao.getById(id.value) != null

    internal fun createWatchlistSource(): EntityMappingFlow {
        val entriesFlow = dao.getAll()
        return EntityMappingFlow(entriesFlow)
    }

}

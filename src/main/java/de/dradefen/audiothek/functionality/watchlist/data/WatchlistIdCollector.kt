/*
 * Turns each emitted list of watchlist entries into a hash set of AudioKey built from the entry
 * ids, so duplicate ids collapse into one key.
 */
package de.dradefen.audiothek.functionality.watchlist.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey
import unnamed.WatchlistEntry

class WatchlistIdCollector(private val downstream: FlowCollector<Set<AudioKey>>) :
    FlowCollector<List<WatchlistEntry>> {
    override suspend fun emit(value: List<WatchlistEntry>) {
        downstream.emit(value.mapTo(hashSetOf()) { AudioKey(it.id) })
    }
}

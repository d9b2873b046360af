/*
 * Forwards each watchlist entry list downstream as AudioKeys built only from the entry ids,
 * keeping order, length and duplicates.
 */
package de.dradefen.audiothek

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey
import unnamed.WatchlistEntry

class ItemMappingCollector(
    val upstream: FlowCollector<List<AudioKey>>,
) : FlowCollector<List<WatchlistEntry>> {
    override suspend fun emit(value: List<WatchlistEntry>) {
        upstream.emit(
            value.map { entry: WatchlistEntry -> AudioKey(id = entry.id) }
        )
    }
}

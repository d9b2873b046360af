/*
 * Maps each emitted list of UserPlaylistItemEntity to an AudioKey list built from the item ids, in
 * the same order, and passes it downstream.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey
import unnamed.UserPlaylistItemEntity

class IdMapCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            (value as List<UserPlaylistItemEntity>)
                .map { k -> AudioKey(k.id) },
        )
    }
}

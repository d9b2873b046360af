/*
 * Adapts a flow of playlist item lists into an untyped flow of AudioKey lists by wrapping each
 * collector in IdMapCollector.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UserPlaylistItemEntity

class IdMapFlow(val upstream: Flow<List<UserPlaylistItemEntity>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(IdMapCollector(collector))
    }
}

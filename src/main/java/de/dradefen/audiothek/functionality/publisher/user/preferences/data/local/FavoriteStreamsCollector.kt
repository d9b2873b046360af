/*
 * Converts each emitted list of stream id strings into AssetSource values and forwards it to the
 * wrapped collector.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl as AssetSource

class FavoriteStreamsCollector(
    val upstream: FlowCollector<List<AssetSource>>,
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        // Each id yields one AssetSource, in the same order.
        upstream.emit(value.map { streamId -> AssetSource(streamId) })
    }

}

/*
 * Presents a flow of stream id lists as a flow of AssetSource lists, mapping only while it is
 * collected.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl as AssetSource

class FavoriteStreamsFlow(
    val source: Flow<List<String>>,
) : Flow<List<AssetSource>> {

    override suspend fun collect(collector: FlowCollector<List<AssetSource>>) {
        // Each collection runs source again through a new FavoriteStreamsCollector around the
        // caller's collector.
        source.collect(FavoriteStreamsCollector(collector))
    }

}

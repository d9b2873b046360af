/*
 * Exposes source as a flow of PublisherId lists, mapping each emission only while it is collected.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PublisherId

class FavoritePublisherIdsFlow(
    val source: Flow<List<String>>,
) : Flow<List<PublisherId>> {

    override suspend fun collect(collector: FlowCollector<List<PublisherId>>) {
        // Each call collects source anew through a fresh FavoritePublisherIdsCollector around the
        // caller's collector, and nothing is cached.
        source.collect(FavoritePublisherIdsCollector(collector))
    }

}

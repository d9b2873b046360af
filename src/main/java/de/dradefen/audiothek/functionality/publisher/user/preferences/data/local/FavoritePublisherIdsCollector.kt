/*
 * Converts each emitted string list into PublisherId values for the wrapped collector.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PublisherId

class FavoritePublisherIdsCollector(
    val upstream: FlowCollector<List<PublisherId>>,
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        // Order and size are kept, and an empty list goes through as empty.
        upstream.emit(value.map { PublisherId(it) })
    }

}

package de.dradefen.audiothek.myard.groupings

import unnamed.ShowTimestamp
import kotlinx.coroutines.flow.FlowCollector as nv3

class ShowIdCollector(
    val upstream: nv3<Any?>,
) : nv3<Any?>{
    override suspend fun emit(value: Any?) {
        val lastPublishedAt: List<ShowTimestamp> = value as List<ShowTimestamp>
        // Keeps list order and any duplicate ids.
        upstream.emit(lastPublishedAt.map { it.showId })
    }
}

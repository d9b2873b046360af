/*
 * Adapts a collector of ID lists to accept teaser lists, forwarding each list's teaser IDs in
 * order.
 */
package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetTeaser

class AudioIdListCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<List<AssetTeaser>> {
    override suspend fun emit(value: List<AssetTeaser>) {
        downstream.emit(value.map { it.id })
    }
}

/*
 * Cold flow turning each play-history list from the upstream into audio ids; every collect call
 * starts its own upstream collection.
 */
package de.dradefen.audiothek.myard

import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshableTeaserIdsFlow(
    private val upstream: MappedHistoryFlow,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(RefreshableTeaserIdsCollector(collector))
    }
}

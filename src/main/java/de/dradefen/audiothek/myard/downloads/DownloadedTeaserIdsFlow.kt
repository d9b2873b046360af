package de.dradefen.audiothek.myard.downloads

import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collector starts its own history collection and receives only downloaded teaser
 * ids.
 */
class DownloadedTeaserIdsFlow(
    private val source: MappedHistoryFlow,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(DownloadedTeaserIdsCollector(collector))
    }
}

/*
 * Emits whether each current queue item may be downloaded, and every collection runs a
 * DownloadEnabledCollector against the view model.
 */
package de.dradefen.audiothek

import unnamed.QueueItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DownloadEnabledFlow(
    val source: StateFlow<QueueItem?>,
    val viewModel: MainViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DownloadEnabledCollector(collector, viewModel))
    }
}

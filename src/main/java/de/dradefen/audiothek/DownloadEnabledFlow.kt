package de.dradefen.audiothek

import unnamed.QueueItem
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import kotlinx.coroutines.flow.StateFlow

class DownloadEnabledFlow(
    val source: StateFlow<QueueItem?>,
    val viewModel: MainViewModel
) : lv3<Boolean> {
    override suspend fun collect(collector: nv3<Boolean>) {
        // Each item read through source.a yields exactly one Boolean.
        source.collect(DownloadEnabledCollector(collector, viewModel))
    }
}

package de.dradefen.audiothek

import unnamed.MediaItem
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.uw8

class DownloadEnabledFlow(
    val source: uw8<MediaItem?>,
    val viewModel: MainViewModel
) : lv3<Boolean> {
    override suspend fun f(collector: nv3<Boolean>) {
        // Each item read through source.a yields exactly one Boolean.
        source.a.f(DownloadEnabledCollector(collector, viewModel))
    }
}

package de.dradefen.audiothek

import unnamed.MediaItem
import unnamed.PlayerState
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.uw8

class ItemFlow(
    val source: uw8<PlayerState>,
) : lv3<MediaItem?> {
    override suspend fun f(collector: nv3<MediaItem?>) {
        // This reads source directly, unlike the flows that read through source.a.
        source.f(ItemMapCollector(collector))
    }
}

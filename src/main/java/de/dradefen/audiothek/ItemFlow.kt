package de.dradefen.audiothek

import unnamed.QueueItem
import unnamed.PlayerState
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import kotlinx.coroutines.flow.StateFlow

class ItemFlow(
    val source: StateFlow<PlayerState>,
) : lv3<QueueItem?> {
    override suspend fun collect(collector: nv3<QueueItem?>) {
        // This reads source directly, unlike the flows that read through source.a.
        source.collect(ItemMapCollector(collector))
    }
}

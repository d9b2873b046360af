package de.dradefen.audiothek

import unnamed.MediaItem
import unnamed.PlayerState
import unnamed.lv3
import unnamed.nv3
import unnamed.uw8

class ItemFlow(
    val source: uw8<PlayerState>,
) : lv3<MediaItem?> {
    override suspend fun f(collector: nv3<MediaItem?>) {
        // This reads source directly, unlike the flows that read through source.a.
        source.f(ItemMapCollector(collector))
    }
}

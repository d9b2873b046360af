package de.dradefen.audiothek

import unnamed.MainUiState
import unnamed.PlayerUiState
import unnamed.lv3
import unnamed.nv3
import unnamed.uw8

class MediaItemFlow(val source: uw8<MainUiState>) : lv3<PlayerUiState> {
    /**
     * Each collection wraps its own collector, so collectors share no mapping state.
     */
    override suspend fun f(collector: nv3<PlayerUiState>) {
        source.f(MediaItemMapCollector(collector))
    }
}

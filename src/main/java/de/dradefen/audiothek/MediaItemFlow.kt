/*
 * Narrows a main UI state source to its player UI state by collecting it through a
 * MediaItemMapCollector on every collection.
 */
package de.dradefen.audiothek

import unnamed.MainUiState
import unnamed.PlayerUiState
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.uw8

class MediaItemFlow(val source: uw8<MainUiState>) : lv3<PlayerUiState> {
    override suspend fun f(collector: nv3<PlayerUiState>) {
        source.f(MediaItemMapCollector(collector))
    }
}

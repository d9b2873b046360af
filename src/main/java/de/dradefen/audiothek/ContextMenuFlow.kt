/*
 * Turns a flow of player UI states into context menu states: each collection collects the source
 * through a ContextMenuMapCollector bound to the activity.
 */
package de.dradefen.audiothek

import unnamed.ContextMenuUiState
import unnamed.PlayerUiState
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class ContextMenuFlow(
    val source: lv3<PlayerUiState>,
    val mainActivity: MainActivity,
) : lv3<ContextMenuUiState> {
    override suspend fun collect(collector: nv3<ContextMenuUiState>) = f(collector)

    suspend fun f(collector: nv3<ContextMenuUiState>) {
        source.collect(ContextMenuMapCollector(collector, mainActivity))
    }
}

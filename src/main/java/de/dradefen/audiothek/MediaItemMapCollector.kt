/*
 * Passes the player part of each main UI state on to the downstream collector, unchanged.
 */
package de.dradefen.audiothek

import unnamed.MainUiState
import unnamed.PlayerUiState
import kotlinx.coroutines.flow.FlowCollector as nv3

class MediaItemMapCollector(val downstream: nv3<PlayerUiState>) : nv3<MainUiState> {
    override suspend fun emit(value: MainUiState) {
        downstream.emit(value.playerUiState)
    }
}

/*
 * Maps each player UI state to a context menu state, pairing every menu item's label and icon with
 * an action bound to the current item and activity.
 */
package de.dradefen.audiothek

import unnamed.ContextMenuEntry
import unnamed.ContextMenuUiState
import unnamed.PlayerUiState
import kotlinx.coroutines.flow.FlowCollector as nv3

class ContextMenuMapCollector(
    val downstream: nv3<ContextMenuUiState>,
    val mainActivity: MainActivity,
) : nv3<PlayerUiState> {
    override suspend fun emit(value: PlayerUiState) {
        val item = value.mediaItem

        val menuItems =
            if (item != null) {
                value.contextMenuItems.map {
                    ContextMenuEntry(it.label, it.icon, ContextMenuItemAction(it, item, mainActivity))
                }
            } else {
                // Without a current item the menu is emitted empty.
                emptyList()
            }

        return downstream.emit(ContextMenuUiState(menuItems))
    }
}

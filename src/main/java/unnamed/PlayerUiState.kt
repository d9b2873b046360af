package unnamed

import de.dradefen.audiothek.menu.ContextMenuItem

/** What the main screen shows of the player: the item it holds and the entries of that item's context menu. */
data class PlayerUiState(val mediaItem: QueueItem?, val contextMenuItems: List<ContextMenuItem>)

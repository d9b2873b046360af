package unnamed

import de.dradefen.audiothek.menu.ContextMenuItem

/** The context menu that the UI shows at present, as its items; EntryPointUi reports it to MainActivity. */
class ContextMenuState(val items: List<ContextMenuItem>)

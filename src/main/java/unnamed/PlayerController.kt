package unnamed

import de.briritra.ardplayer.lib.BottomSheetStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The player's bottom sheet as the player page drives it through ArdPlayerManager: its header, its
 * display list (selectedAction) with the page's updates applied, and its style while revealed (null
 * while concealed). Nothing animates the sheet, so reveal and conceal are reported done at once.
 */
class PlayerController {
    @JvmField val header = MutableStateFlow<BottomSheetHeader?>(null)

    @JvmField val selectedAction = MutableStateFlow<DisplayList?>(null)

    @JvmField val style = MutableStateFlow<BottomSheetStyle?>(null)

    fun onHeaderChanged(header: BottomSheetHeader) {
        this.header.value = header
    }

    fun onContentChanged(concealDone: Function0<*>) {
        style.value = null
        concealDone()
    }

    fun onStyleApplied(style: BottomSheetStyle, revealDone: PlayerTask) {
        this.style.value = style
        revealDone.invoke()
    }

    fun onItemSelected(update: ChildrenUpdate) = selectedAction.update { it?.withNewChildUpdate(update) }

    fun onDismissed(delta: DisplayNodeChildDeltaUpdate) = selectedAction.update { it?.applyUpdate(delta) }
}

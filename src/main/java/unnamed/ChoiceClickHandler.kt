package unnamed

import androidx.compose.runtime.MutableState
import de.dradefen.audiothek.show.SortOrderChangedEvent
import de.dradefen.audiothek.ui.show.mobile.SortOrder

/**
 * A chosen sort menu entry (ChoiceClickHandler kind 2, which stood nowhere; its kind 0, a check menu's header, only
 * ContentLambda5 creates, out): the menu closes and the order goes to [onEvent].
 */
internal class ChoiceClickHandler(
    private val onEvent: (Any) -> Unit,
    private val order: SortOrder,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onEvent(SortOrderChangedEvent(order))
    }
}

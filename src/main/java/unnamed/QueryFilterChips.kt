package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The pieces the query filter's renderers (ComponentRenderers) draw with, written from their calls: the row of the
 * filter's chips, a chip, and the merged lambdas of the chips' icons, clicks and menu.
 */

/** The filter's chips in a row, each drawn by [itemContent] (its index and filter). */
object Field3 {
    @JvmStatic
    @Composable
    fun render(items: List<*>, modifier: Modifier, contentPadding: PaddingValues, itemContent: @Composable LazyItemScope.(Int, Any?) -> Unit) {
        LazyRow(modifier, contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(items) { index, item -> itemContent(index, item) }
        }
    }
}

/** A filter chip: its label, selected or not, with its icons. */
object OptionRow {
    @JvmStatic
    @Composable
    fun render(selected: Boolean, onClick: () -> Unit, label: String, modifier: Modifier = Modifier, enabled: Boolean = true,
        unused: Boolean = false, leadingIcon: (@Composable () -> Unit)? = null, trailingIcon: (@Composable () -> Unit)? = null) {
        FilterChip(selected, onClick, { Text(label) }, modifier, enabled, leadingIcon, trailingIcon)
    }
}

/** A chip's glyph: a toggle's heart (ih4), a select's arrow (od); plain text in place of the icons. */
@Composable
fun FilterGlyph(text: String) {
    Text(text)
}

/** A select chip's menu (te4): its options; a tapped one is selected (or deselected, if it was) and the menu closes. */
@Composable
fun SelectMenuItems(state: DropdownSingleSelectParameter, onAction: (Any?) -> Unit, expanded: MutableState<Boolean>) {
    for (option in state.options) {
        DropdownMenuItem({ Text(option.label) }, {
            expanded.value = false
            onAction(if (option.selected) DeselectAction(state.urlParameter, UiTeaserTrackingData.EMPTY)
                else SingleSelectAction(state.urlParameter, option.value, UiTeaserTrackingData.EMPTY))
        })
    }
}

/** A chip's click: a toggle (kind 0) or a flat option (kind 1) is selected, or deselected if it was. */
class et8(private val item: ClientQueryParameter, private val onAction: (Any?) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onAction(when (val option = item) {
            is ClientBooleanQueryParameterUi ->
                if (option.active) DeselectAction(option.urlParameter, UiTeaserTrackingData.EMPTY) else SelectAction(option, UiTeaserTrackingData.EMPTY)
            is FlatSingleSelectOption -> if (option.selected) DeselectAction(option.urlParameter, UiTeaserTrackingData.EMPTY)
                else SingleSelectAction(option.urlParameter, option.value, UiTeaserTrackingData.EMPTY)
            else -> return
        })
    }
}

/** An option of a single select filter was chosen: its parameter takes the option's value. */
data class SingleSelectAction(val urlParameter: String, val value: String, val teaserTrackingData: UiTeaserTrackingData) : ExtendedBridge

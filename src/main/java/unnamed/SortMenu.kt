package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import de.dradefen.audiothek.show.SortOrderChangedEvent
import de.dradefen.audiothek.ui.show.mobile.SortOrder

/**
 * The sort menu of a show's episode list (it stood nowhere; ContentLambda7's kinds 14 and 18 call it): for a show whose
 * episodes have an order to choose, a button with the order they stand in, which opens the menu of the orders
 * ([SortMenuItems]); a chosen order goes to [onAction] as the page's SortOrderChangedEvent. The menu's entries are also
 * the button's accessibility actions, as the episode rows offer their menus.
 */
internal object SortMenu {
    @JvmStatic
    @Composable
    fun render(sortSelection: SortButtonState, onAction: (Any) -> Unit) {
        if (sortSelection !is SortedOrder) return
        val expanded = remember { mutableStateOf(false) }
        val labels = SortOrder.entries.map { stringResource(it.labelRes) }
        val actions = SortOrder.entries.mapIndexed { index, order ->
            CustomAccessibilityAction(labels[index]) { onAction(SortOrderChangedEvent(order)); true }
        }
        Box {
            TextButton({ expanded.value = true }, Modifier.semantics { customActions = actions }) { Text(stringResource(sortSelection.order.labelRes)) }
            val items = remember(onAction, sortSelection) { SortMenuItems(onAction, expanded, sortSelection) as @Composable ColumnScope.() -> Unit }
            DropdownMenu(expanded.value, { expanded.value = false }, content = items)
        }
    }
}

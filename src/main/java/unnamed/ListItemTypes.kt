@file:JvmName("ListItemTypes")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list row with a switch at its end (the download settings' switches): [checked], [onCheckedChange], [subtitle] below the title where given. */
class SwitchItemType(
    @JvmField val checked: Boolean,
    @JvmField val onCheckedChange: (Boolean) -> Unit,
    @JvmField val subtitle: String?,
    @JvmField val enabled: Boolean,
)

/** A clickable list row (the my-downloads row, the push button): [onClick], [subtitle] below the title, the [trailing] mark (an [ItemTrailing] or the content drawn at the row's end). */
class ClickableItemType(
    @JvmField val onClick: () -> Unit,
    @JvmField val leading: Any?,
    @JvmField val subtitle: String?,
    @JvmField val trailingText: String?,
    @JvmField val trailing: Any,
    @JvmField val enabled: Boolean,
)

/** What a clickable row shows at its end: NAVIGATION leads to another screen; TOGGLE, a notification topic's row, draws the same. */
enum class ItemTrailing { NAVIGATION, TOGGLE }

/** A list row of [type] with its [title]; a [isDisabled] row takes no input. */
@Composable
fun listItem(type: Any, title: String, modifier: Modifier = Modifier, isDisabled: Boolean = false) {
    when (type) {
        is SwitchItemType -> SwitchListItem(title, type.subtitle, type.checked, type.enabled && !isDisabled, modifier, type.onCheckedChange)
        is ClickableItemType -> if (type.trailing is ItemTrailing) androidx.compose.material3.ListItem({ Text(title) },
                modifier.clickable(type.enabled && !isDisabled, onClick = type.onClick), supportingContent = type.subtitle?.let { { Text(it) } })
            else androidx.compose.material3.ListItem({ Text(title) }, modifier.clickable(type.enabled && !isDisabled, onClick = type.onClick), trailingContent = type.trailing as @Composable () -> Unit)
    }
}

@file:JvmName("ListItems")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** A list row (material3 ListItem): [title], [subtitle] below it when there is one, [onClick] on a click of the row. */
@Composable
fun ListItem(title: String, subtitle: String?, onClick: () -> Unit, modifier: Modifier) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = modifier.clickable(onClick = onClick),
        supportingContent = subtitle?.let { { Text(it) } },
    )
}

/** A list row with a switch at its end: [title], [subtitle] below it, the row toggles [checked] through [onCheckedChange]. */
@Composable
fun SwitchListItem(title: String, subtitle: String?, checked: Boolean, enabled: Boolean, modifier: Modifier, onCheckedChange: (Boolean) -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = modifier.toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
        supportingContent = subtitle?.let { { Text(it) } },
        trailingContent = { Switch(checked, onCheckedChange = null, enabled = enabled) },
    )
}

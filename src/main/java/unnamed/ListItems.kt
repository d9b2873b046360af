@file:JvmName("ListItems")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list row (material3 ListItem): [title], [subtitle] below it when there is one, [onClick] on a click of the row. */
@Composable
fun ListItem(title: String, subtitle: String?, onClick: () -> Unit, modifier: Modifier) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = modifier.clickable(onClick = onClick),
        supportingContent = subtitle?.let { { Text(it) } },
    )
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.icons.R

/**
 * The top bar's action row (the Kotlin translation of ActionMenuContent.java, which stays out: Java can't call Compose's
 * value-class members it lays out with): one icon per item, [width] apart, [elevation] in from the end and, while
 * [moreActions] holds the actions that did not fit, a trailing "more" button that opens them as a dropdown menu. The
 * menu's container shape, shadow and colour (MenuTokens) stand nowhere: the row has Material's.
 */
@Composable
fun ActionMenuContent(elevation: Float, width: Float, items: List<ArdTopBarIcon>, moreActions: MutableState<List<ArdTopBarIcon>>,
                      moreModifier: Modifier) {
    Row(Modifier.padding(end = elevation.dp), horizontalArrangement = Arrangement.spacedBy(width.dp)) {
        for (item in items) actionButton(item)
        if (moreActions.value.isNotEmpty()) Box {
            var expanded by remember { mutableStateOf(false) }
            DropdownMenu(expanded, { expanded = false }) {
                for (item in moreActions.value) {
                    DropdownMenuItem({ Text(item.label ?: item.contentDescription.orEmpty()) }, { expanded = false; item.onClick.invoke() })
                }
            }
            IconButton({ expanded = !expanded }, moreModifier) { Icon(painterResource(R.drawable.ic_more), "Mehr Aktionen") }
        }
    }
}

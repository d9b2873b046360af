@file:JvmName("RadioTabRow")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab

/**
 * The radio screen's tab row (from ScreenContentLambda2 5 and RadioTabLambda 1): the tabs in their order in a row,
 * each a tab button with its label, the [selectedTab] marked; a click reports its tab to [onTabClick].
 */
@Composable
internal fun radioTabRow(selectedTab: RadioTab, onTabClick: (RadioTab) -> Unit, modifier: Modifier) {
    // No key: the sorted list is built once.
    val tabs = remember { RadioTab.entries.sortedBy { it.order } }
    LazyRow(modifier, contentPadding = PaddingValues(horizontal = 16.dp)) {
        items(tabs) { tab ->
            val label = when (tab) {
                RadioTab.FOR_YOU -> "F\u00fcr Dich"
                RadioTab.PUBLISHERS -> "Alle Sender"
            }
            TabButton(selectedTab == tab, { onTabClick(tab) }, label)
        }
    }
}

/** A tab of a tab row: a chip with [label], marked when [selected], reporting clicks to [onClick]. */
@Composable
fun TabButton(selected: Boolean, onClick: () -> Unit, label: String) {
    FilterChip(selected, onClick, label = { Text(label) })
}

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The tabs (NavigationBarContent, which stood nowhere): one per item of [items], [selected] the one shown; a tap on
 * another tab goes to [onItemSelect], on the shown one to [onItemReSelect]. [modifier] (the start radio's tooltip) is
 * the Radio tab's (NavigationItems.radioItem).
 */
class NavigationBarContent(
    private val items: List<*>,
    private val selected: NavEntry?,
    private val modifier: Modifier,
    private val onItemSelect: (Any) -> Unit,
    private val onItemReSelect: (Any) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = draw(composer) {
        NavigationBar {
            for (item in items) {
                item as NavigationItem
                val isSelected = item == selected
                NavigationBarItem(
                    selected = isSelected,
                    onClick = { if (isSelected) onItemReSelect(item) else onItemSelect(item) },
                    icon = { Icon(painterResource(if (isSelected) item.selectedIcon else item.icon), null) },
                    modifier = if (item == NavigationItems.radioItem) modifier else Modifier,
                    label = { Text(stringResource(item.label)) },
                )
            }
        }
    }
}

package de.briritra.ardplayer.lib.compose.nodes.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.briritra.ardplayer.lib.compose.FocusEnabledLocal
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType
import unnamed.ColorLocals
import unnamed.DimensionLocals
import unnamed.DisplayNodeSelect
import unnamed.SelectGroupNode

// Kotlin translation of SelectGroupUi.java, which can't compile as Java: it calls composables with value-class
// parameters (colours, dp sizes), whose JVM names are mangled.
object SelectGroupUi {
    /**
     * A select of a group: its options as text buttons in a column, the selected one in the accent colour. An option
     * shows where disabled options are shown or its own flag is true (an option without a flag counts as disabled);
     * a tap sends the option's index to the page as the chosen option.
     */
    @JvmStatic
    @Composable
    fun renderSelectGroup(node: DisplayNodeSelect, modifier: Modifier) {
        val colors = ColorLocals.local.current
        val buttonColors = ButtonDefaults.textButtonColors(
            contentColor = colors.contentColor, disabledContentColor = colors.contentColor.copy(alpha = 0.38f),
        )
        Column(modifier) {
            node.values.forEachIndexed { index, label ->
                val enabled = node.enabled.getOrNull(index) as Boolean? ?: false
                if (node.showDisabledOptions || enabled) {
                    TextButton(
                        { node.dispatchInputEvent(DisplayListInputEventType.SELECT_OPTION, index.toString(), null) },
                        enabled = enabled, colors = buttonColors,
                    ) {
                        Text(label as String, color = if (index == node.selectedIndex) colors.accentColor else Color.Unspecified)
                    }
                }
            }
        }
    }

    /**
     * All selects of a group: with focus navigation side by side in columns, each under its title; otherwise as tabs
     * over a pager, the tab and the page kept in step.
     */
    @JvmStatic
    @Composable
    fun renderSelectGroups(group: SelectGroupNode, modifier: Modifier) {
        @Suppress("UNCHECKED_CAST")
        val selects = group.children as List<DisplayNodeSelect>
        if (FocusEnabledLocal.current.enabled) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                selects.forEach { select ->
                    Column(Modifier.weight(1f)) {
                        Text(select.content, fontSize = DimensionLocals.local.current.textSize, maxLines = 2)
                        renderSelectGroup(select, Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()))
                    }
                }
            }
        } else {
            val pagerState = rememberPagerState { selects.size }
            val selectedTab = remember { mutableIntStateOf(0) }
            Column(modifier) {
                TabRow(
                    selectedTab.intValue, Modifier.padding(bottom = DimensionLocals.local.current.spacing),
                    containerColor = Color.Transparent, contentColor = ColorLocals.local.current.contentColor,
                ) {
                    selects.forEachIndexed { index, select ->
                        Tab(selectedTab.intValue == index, { selectedTab.intValue = index }, text = { Text(select.content) })
                    }
                }
                // A chosen tab scrolls the pager to its page; a settled page becomes the chosen tab.
                LaunchedEffect(selectedTab.intValue) { scrollToSelectedTab(pagerState, selectedTab) }
                LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
                    syncSelectedTabIndex(pagerState, selectedTab)
                }
                HorizontalPager(pagerState) { page -> renderSelectGroup(selects[page], Modifier.fillMaxWidth()) }
            }
        }
    }
}

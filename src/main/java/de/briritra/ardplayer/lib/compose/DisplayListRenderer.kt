package de.briritra.ardplayer.lib.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign
import de.briritra.ardplayer.lib.utils.chunkedBy
import unnamed.AlignedRowNode
import unnamed.CanvasNode
import unnamed.ColumnListNode
import unnamed.DisplayList
import unnamed.DisplayListDefaults
import unnamed.DisplayNodeCheckbox
import unnamed.DisplayNodeChip
import unnamed.DisplayNodeHR
import unnamed.DisplayNodeHeading
import unnamed.DisplayNodeJumpmark
import unnamed.DisplayNodeSelect
import unnamed.FlowNode
import unnamed.FocusEnabledState
import unnamed.HeadingNode
import unnamed.ImageNode2
import unnamed.PlaceholderNode
import unnamed.RowNode
import unnamed.SelectGroupNode
import unnamed.SerializableBase
import unnamed.SpacerNode
import unnamed.TextNode
import unnamed.VideoNode
import unnamed.ViewNode

// Kotlin translation of DisplayListRendererKt.java, which can't compile as Java: it calls composables with value-class
// parameters (the surface's colour, dp and sp sizes), whose JVM names are mangled. The player's dimension tokens and
// colour scheme (its theming) stand nowhere: plain values (16 dp padding and spacing, 16 sp text, the content colour).

/** CompositionLocal for focus enabled state. */
@JvmField
val FocusEnabledLocal = compositionLocalOf { FocusEnabledState(false) }

@JvmField
val ContentPaddingLocal = compositionLocalOf { DisplayListDefaults() }

private val horizontalPadding = 16.dp
private val verticalSpacing = 16.dp

/** Renders a DisplayList. */
@Composable
fun RenderRoot(displayList: DisplayList, modifier: Modifier) {
    Surface(modifier, RectangleShape, contentColor = LocalContentColor.current.copy(alpha = 0.87f)) {
        Column { RenderNodeList(displayList.children) }
    }
}

/**
 * Renders a list of DisplayNodes with appropriate spacing.
 *
 * Consecutive inline nodes are grouped; a group of several nodes is rendered in a flow row
 * so that the nodes wrap together.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RenderNodeList(list: List<*>) {
    // Half the vertical spacing goes above and half below each entry, so two neighbours add up to one full spacing.
    val padding = Modifier.fillMaxWidth().padding(horizontalPadding, verticalSpacing / 2)
    // Only runs of consecutive inline nodes (classifyNode 0) are grouped.
    val groups = list.asSequence().map { it as SerializableBase }.chunkedBy { a, b -> classifyNode(a) != 0 || classifyNode(b) != 0 }
    groups.forEachIndexed { index, group ->
        if (group.size == 1) {
            val node = group.first()
            if (classifyNode(node) == 0) {
                // An inline node alone in its group stands in a top-start Box with the shared padding.
                Box(padding, contentAlignment = Alignment.TopStart) { RenderNode(node, index > 0) }
            } else {
                val modifier = when (node) {
                    // A column list runs full width with vertical padding only.
                    is ColumnListNode -> Modifier.fillMaxWidth().padding(vertical = verticalSpacing / 2)
                    is TextNode -> Modifier.padding(horizontalPadding, verticalSpacing / 2)
                    else -> padding
                }
                RenderNode(node, index > 0, modifier)
            }
        } else {
            FlowRow(padding) { group.forEachIndexed { i, node -> RenderNode(node, i > 0) } }
        }
    }
}

/** Renders a single DisplayNode with boolean spacing flag. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RenderNode(node: SerializableBase, spacing: Boolean, modifier: Modifier = Modifier) {
    var nodeModifier = modifier
    // Only enabled nodes get the focus and bring-into-view handling.
    if (node.isEnabled) {
        val requester = remember { BringIntoViewRequester() }
        if (FocusEnabledLocal.current.enabled) {
            val focus = remember { FocusRequester() }
            LaunchedEffect(node) { focus.requestFocus() }
            nodeModifier = nodeModifier.focusRequester(focus)
        }
        LaunchedEffect(node) { requester.bringIntoView() }
        nodeModifier = nodeModifier.bringIntoViewRequester(requester)
    }
    when (node) {
        is HeadingNode -> CircularProgressIndicator(nodeModifier)
        is DisplayNodeHR -> HorizontalDivider(nodeModifier)
        // A SpacerNode emits nothing.
        is SpacerNode -> Unit
        is DisplayNodeChip -> Text(node.content, nodeModifier)
        is DisplayNodeHeading -> Text(node.content, nodeModifier, fontWeight = FontWeight.Bold, fontSize = 20.sp)
        is TextNode -> RenderText(node.text.orEmpty(), nodeModifier)
        is DisplayNodeSelect -> RenderSelect(node, nodeModifier)
        is DisplayNodeCheckbox -> RenderCheckbox(node, nodeModifier)
        // A jumpmark's title over its subtitle; a tap is sent to the page as its click.
        is DisplayNodeJumpmark -> Column(nodeModifier.clickable { node.dispatchInputEvent(DisplayListInputEventType.CLICK, null, null) }) {
            Text(node.content)
            node.subtitle?.let { Text(it, fontSize = 14.sp) }
        }
        is AlignedRowNode -> {
            // Stretched to full width and shifted up by half the vertical spacing, offsetting the half spacing above each entry.
            val arrangement = when (node.align) {
                HContainerAlign.START -> Arrangement.Start
                HContainerAlign.CENTER -> Arrangement.Center
                HContainerAlign.END -> Arrangement.End
                HContainerAlign.SPACE_BETWEEN -> Arrangement.SpaceBetween
            }
            FlowRow(nodeModifier.fillMaxWidth().offset(y = -verticalSpacing / 2), arrangement) {
                node.children.forEachIndexed { i, child -> RenderNode(child as SerializableBase, i > 0) }
            }
        }
        // A column list scrolls horizontally; its first child gets the start padding, its last the end padding.
        is ColumnListNode -> Row(nodeModifier.horizontalScroll(rememberScrollState())) {
            node.children.forEachIndexed { i, child ->
                val childModifier = when (i) {
                    0 -> Modifier.padding(start = horizontalPadding)
                    node.children.lastIndex -> Modifier.padding(end = horizontalPadding)
                    else -> Modifier
                }
                RenderNode(child as SerializableBase, false, childModifier)
            }
        }
        is RowNode -> Column(nodeModifier) { node.children.forEachIndexed { i, child -> RenderNode(child, i > 0) } }
        is FlowNode -> Column(nodeModifier) { node.children.forEachIndexed { i, child -> RenderNode(child, i > 0) } }
        // Their renderers (the slider, canvas, video, program item and select group) are still to come.
        is ImageNode2, is CanvasNode, is VideoNode, is ViewNode, is SelectGroupNode, is PlaceholderNode -> Unit
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Simple text renderer. */
@Composable
fun RenderText(text: String, modifier: Modifier) {
    Text(text, modifier, fontSize = 16.sp, maxLines = 2)
}

/**
 * A select's values, one a row, the selected one marked; a tapped value is sent to the page as the select's chosen
 * option (its index).
 */
@Composable
private fun RenderSelect(node: DisplayNodeSelect, modifier: Modifier) {
    Column(modifier) {
        node.values.forEachIndexed { index, value ->
            val enabled = node.enabled.getOrNull(index) as Boolean? ?: true
            if (enabled || node.showDisabledOptions) {
                Text(
                    (if (index == node.selectedIndex) "✓ " else "") + value,
                    Modifier.fillMaxWidth().clickable(enabled) {
                        node.dispatchInputEvent(DisplayListInputEventType.SELECT_OPTION, index.toString(), null)
                    }.padding(vertical = 8.dp),
                )
            }
        }
    }
}

/** A checkbox with its label; a change is kept and sent to the page as the checkbox's value ("true" or "false"). */
@Composable
private fun RenderCheckbox(node: DisplayNodeCheckbox, modifier: Modifier) {
    val checked = remember(node) { mutableStateOf(node.checked) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked.value, { value ->
            checked.value = value
            node.dispatchInputEvent(DisplayListInputEventType.VALUE_CHANGE, value.toString(), null)
        }, enabled = !node.disabled)
        Text(node.content)
    }
}

/**
 * Classifies a node for grouping: 0 for inline nodes that can share a flow row,
 * 2 for nodes that are rendered on their own.
 */
fun classifyNode(node: SerializableBase): Int = when (node) {
    is DisplayNodeChip, is DisplayNodeCheckbox -> 0
    // A non-inline text with null or blank content is rendered on its own.
    is TextNode -> if (!node.isInline && node.text.isNullOrBlank()) 2 else 0
    is DisplayNodeHeading, is DisplayNodeSelect, is ImageNode2, is CanvasNode, is DisplayNodeJumpmark, is VideoNode,
    is ViewNode, is SelectGroupNode, is AlignedRowNode, is ColumnListNode, is RowNode, is FlowNode, is PlaceholderNode,
    is HeadingNode, is DisplayNodeHR, is SpacerNode -> 2
    else -> throw NoWhenBranchMatchedException()
}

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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign
import coil3.compose.AsyncImage
import de.briritra.ardplayer.lib.compose.nodes.input.SelectGroupUi
import de.briritra.ardplayer.lib.compose.nodes.views.PlayerViews
import de.briritra.ardplayer.lib.utils.chunkedBy
import kotlinx.coroutines.delay
import unnamed.AlignedRowNode
import unnamed.CanvasNode
import unnamed.ColorLocals
import unnamed.ColumnListNode
import unnamed.DimensionLocals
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
import unnamed.ImpressionClickAction
import unnamed.PlaceholderNode
import unnamed.RowNode
import unnamed.SelectGroupNode
import unnamed.SerializableBase
import unnamed.SpacerNode
import unnamed.TeaserCountdown
import unnamed.TextNode
import unnamed.VideoNode
import unnamed.ViewNode

// Kotlin translation of DisplayListRendererKt.java, which can't compile as Java: it calls composables with value-class
// parameters (the surface's colour, dp and sp sizes), whose JVM names are mangled. The player's dimensions and colours
// come from its locals (DimensionLocals.local, ColorLocals.local: its theme colours, ArdPlayerColors).

/** CompositionLocal for focus enabled state. */
@JvmField
val FocusEnabledLocal = compositionLocalOf { FocusEnabledState(false) }

@JvmField
val ContentPaddingLocal = compositionLocalOf { DisplayListDefaults() }

/** Renders a DisplayList. */
@Composable
fun RenderRoot(displayList: DisplayList, modifier: Modifier) {
    Surface(modifier, DimensionLocals.local.current.surfaceShape, Color.Transparent, contentColor = ColorLocals.local.current.contentColor.copy(alpha = 0.87f)) {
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
    val horizontalPadding = DimensionLocals.local.current.horizontalPadding
    val verticalSpacing = DimensionLocals.local.current.verticalSpacing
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
            LaunchedEffect(node) { requestFocusOnStart(focus) }
            nodeModifier = nodeModifier.focusRequester(focus)
        }
        // Brought into view with the window's height below its top (the first commit's scrollIntoView).
        val windowInfo = LocalWindowInfo.current
        LaunchedEffect(node) { scrollIntoView(requester, windowInfo) }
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
        is CanvasNode -> RenderTeaserCard(node, nodeModifier)
        is VideoNode -> RenderRadioShow(node, nodeModifier)
        is ViewNode -> PlayerViews.ProgramItem(node, nodeModifier)
        is SelectGroupNode -> SelectGroupUi.renderSelectGroups(node, nodeModifier)
        is ImageNode2 -> RenderImage(node, nodeModifier)
        is AlignedRowNode -> {
            // Stretched to full width and shifted up by half the vertical spacing, offsetting the half spacing above each entry.
            val arrangement = when (node.align) {
                HContainerAlign.START -> Arrangement.Start
                HContainerAlign.CENTER -> Arrangement.Center
                HContainerAlign.END -> Arrangement.End
                HContainerAlign.SPACE_BETWEEN -> Arrangement.SpaceBetween
            }
            FlowRow(nodeModifier.fillMaxWidth().offset(y = -DimensionLocals.local.current.verticalSpacing / 2), arrangement) {
                node.children.forEachIndexed { i, child -> RenderNode(child as SerializableBase, i > 0) }
            }
        }
        // A column list scrolls horizontally; its first child gets the start padding, its last the end padding.
        is ColumnListNode -> Row(nodeModifier.horizontalScroll(rememberScrollState())) {
            node.children.forEachIndexed { i, child ->
                val childModifier = when (i) {
                    0 -> Modifier.padding(start = DimensionLocals.local.current.horizontalPadding)
                    node.children.lastIndex -> Modifier.padding(end = DimensionLocals.local.current.horizontalPadding)
                    else -> Modifier
                }
                RenderNode(child as SerializableBase, false, childModifier)
            }
        }
        is RowNode -> Column(nodeModifier) { node.children.forEachIndexed { i, child -> RenderNode(child, i > 0) } }
        is FlowNode -> Column(nodeModifier) { node.children.forEachIndexed { i, child -> RenderNode(child, i > 0) } }
        is PlaceholderNode -> Unit
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Simple text renderer. */
@Composable
fun RenderText(text: String, modifier: Modifier) {
    Text(text, modifier, fontSize = DimensionLocals.local.current.textSize, maxLines = 2)
}

/**
 * A teaser card (the first commit's RenderTeaserCard, standing nowhere): a 16:9 image with its top label over it and
 * its corner label in the corner, the title, the info lines and, if given, the countdown (seconds, counted down each
 * second, drawn by TeaserCountdown, the first commit's ScreenLambda kind 0: its play button is the card's click, its
 * stop ends it); shown, it is sent to the page as its impression, a tap as its click (the first commit's
 * ImpressionClickAction).
 */
@Composable
private fun RenderTeaserCard(node: CanvasNode, modifier: Modifier) {
    LaunchedEffect(node) { ImpressionClickAction(node, 0).invoke() }
    Column(modifier.fillMaxWidth().clickable { ImpressionClickAction(node, 1).invoke() }) {
        Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            AsyncImage(node.imageUrl, node.imageDescription, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            node.topLabel?.let { Text(it, Modifier.align(Alignment.TopStart).padding(8.dp), fontSize = 12.sp) }
            node.cornerLabel?.let { Text(it, Modifier.align(Alignment.BottomEnd).padding(8.dp), fontSize = 12.sp) }
        }
        Text(node.title, Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold, maxLines = 2)
        node.infoLines?.forEach { Text(it, fontSize = 14.sp) }
        node.countdown?.let { seconds ->
            val left = remember(node) { mutableIntStateOf(seconds) }
            val counting = remember(node) { mutableStateOf(true) }
            LaunchedEffect(node, counting.value) {
                while (counting.value && left.intValue > 0) {
                    delay(1000)
                    left.intValue--
                }
            }
            if (counting.value) TeaserCountdown(left.intValue, { ImpressionClickAction(node, 1).invoke() }, { counting.value = false })
        }
    }
}

/**
 * A radio show (the first commit's RenderVideo, standing nowhere): its image beside its time slot (with the LIVE badge
 * while live), title and subtitle, its children below; a tap is sent to the page as its click.
 */
@Composable
private fun RenderRadioShow(node: VideoNode, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().clickable(!node.disabled) { node.dispatchInputEvent(DisplayListInputEventType.CLICK, null, null) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!node.image.isNullOrBlank()) {
                AsyncImage(node.image, node.content, Modifier.padding(end = 12.dp).size(64.dp), contentScale = ContentScale.Crop)
            }
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (node.isLive) PlayerViews.Badge("LIVE", Modifier.padding(end = 4.dp), text = "Live")
                    Text(node.timeSlot, fontSize = 14.sp)
                }
                Text(node.content, fontWeight = FontWeight.Bold, maxLines = 2)
                Text(node.subtitle, fontSize = 14.sp, maxLines = 2)
            }
        }
        node.children.forEachIndexed { i, child -> RenderNode(child as SerializableBase, i > 0) }
    }
}

/**
 * An image (the first commit's RenderImage, standing nowhere): scaled by its scale, cropped around its position (x, y
 * from 0 to 1) or fitted whole, its children over it and its caption below; a tap is sent to the page as its click.
 */
@Composable
private fun RenderImage(node: ImageNode2, modifier: Modifier) {
    Column(modifier.fillMaxWidth().clickable { node.dispatchInputEvent(DisplayListInputEventType.CLICK, null, null) }) {
        Box(Modifier.fillMaxWidth()) {
            AsyncImage(
                node.src, node.alt, Modifier.fillMaxWidth().graphicsLayer(scaleX = node.scale.toFloat(), scaleY = node.scale.toFloat()),
                alignment = BiasAlignment(node.x.toFloat() * 2 - 1, node.y.toFloat() * 2 - 1),
                contentScale = if (node.cropped) ContentScale.Crop else ContentScale.Fit,
            )
            Column(Modifier.matchParentSize()) { node.children.forEachIndexed { i, child -> RenderNode(child, i > 0) } }
        }
        if (node.caption.isNotEmpty()) Text(node.caption, Modifier.padding(top = 4.dp), fontSize = 14.sp)
    }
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

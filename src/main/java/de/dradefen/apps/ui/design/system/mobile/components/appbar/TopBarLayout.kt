package de.dradefen.apps.ui.design.system.mobile.components.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import unnamed.ActionMenuContent
import unnamed.ArdTopBarIcon
import unnamed.DesignTokenResolver
import unnamed.HasTitle
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens

/**
 * Measures a top bar from three subcomposed slots: navigation icon, title and actions. It decides how many actions stay
 * visible, writes the rest to overflowState, and gives the title whatever width is left. The Kotlin translation of
 * TopBarLayout.java, which stays out: Java can't call Compose's value-class members (Constraints, Dp) it measures with.
 */
class TopBarLayout(
    val itemWidth: Float,
    val itemSpacing: Float,
    val edgePadding: Float,
    val items: List<ArdTopBarIcon>,
    val navigationIcon: @Composable () -> Unit,
    val title: HasTitle,
    val overflowState: MutableState<List<ArdTopBarIcon>>,
    val modifier: Modifier,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The navigation icon is measured first because its width is taken off the space for the title and actions.
        val navigation = subcompose(ArdTopBarSubcomposeSlot.NAVIGATION_ICON, navigationIcon).first().measure(looseConstraints)
        // The title is only subcomposed here. It is measured later, once the number of visible actions fixes its width.
        val titleMeasurable = subcompose(ArdTopBarSubcomposeSlot.TITLE) { TopBarTitle(title) }.first()
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // The title claims at most 130 of its intrinsic width.
        val intrinsicWidth = minOf(titleMeasurable.maxIntrinsicWidth(maxHeight), 130.dp.roundToPx())
        val itemWidthPx = itemWidth.dp.roundToPx()
        val itemSpacingPx = itemSpacing.dp.roundToPx()
        val edgePaddingPx = edgePadding.dp.roundToPx()
        var list = items
        // For example, 3 items of 48px with 8px spacing and 16px edge padding give 2*8 + 3*48 + 16 = 176px.
        val actionsWidth = if (list.isNotEmpty()) (list.size - 1) * itemSpacingPx + list.size * itemWidthPx + edgePaddingPx else edgePaddingPx
        val remainingWidth = maxWidth - navigation.width
        var titleWidth = remainingWidth - actionsWidth
        // The overflow is cleared only when the title gets its capped intrinsic width and there are at most 3 actions.
        if (titleWidth >= intrinsicWidth && list.size <= 3) {
            overflowState.value = emptyList()
        } else {
            // Actions that don't fit go to the overflow menu, which takes one slot itself.
            val slots = ((remainingWidth - intrinsicWidth - edgePaddingPx + itemSpacingPx) / (itemWidthPx + itemSpacingPx)).coerceIn(0, 3)
            // At most 2 actions stay visible in this branch.
            val visibleCount = ((if (list.isNotEmpty() && slots < 1) 1 else slots) - 1).coerceAtLeast(0)
            val visibleItems = list.take(visibleCount)
            overflowState.value = list.drop(visibleCount)
            // The visible actions plus one slot for the overflow menu: 1 visible action gives 1*8 + 2*48 + 16 = 120px.
            val visibleActionsWidth = visibleItems.size * itemSpacingPx + (visibleItems.size + 1) * itemWidthPx + edgePaddingPx
            // Recomputed from the trimmed actions; negative on narrow screens, hence clamped at zero below.
            titleWidth = maxWidth - navigation.width - visibleActionsWidth
            list = visibleItems
        }
        val titlePlaceable = titleMeasurable.measure(Constraints(0, titleWidth.coerceAtLeast(0), 0, maxHeight))
        // Actions are subcomposed last so they receive the trimmed list and the overflowState already set above.
        val visible = list
        val actions = subcompose(ArdTopBarSubcomposeSlot.ACTIONS) {
            ActionMenuContent(edgePadding, itemSpacing, visible, overflowState, modifier)
        }.first().measure(looseConstraints)
        // Each slot is centred vertically: the navigation icon at the start, the title after it, the actions at the end.
        layout(maxWidth, maxHeight) {
            navigation.place(0, (maxHeight - navigation.height) / 2)
            titlePlaceable.place(navigation.width, (maxHeight - titlePlaceable.height) / 2)
            actions.place(maxWidth - actions.width, (maxHeight - actions.height) / 2)
        }
    }
}

/** The bar's title slot: the title's content, 8 (the gap token) in from either side. */
@Composable
private fun TopBarTitle(title: HasTitle) {
    Box(Modifier.padding(horizontal = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap08, currentComposer).dp)) {
        @Suppress("UNCHECKED_CAST")
        (title.title as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserLayoutContext
import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserWidthClass
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens

/**
 * The grid list's content (translated from the first commit's TeaserGridContent.java, which Java cannot build: Compose
 * value-class members): given the width it has ([scope]), its column count by the rows mode, and the list of
 * [itemContent]'s items, spaced by the layout grid's gutter, which lays them out on that grid ([AnimatedShapeState]).
 */
class TeaserGridContent(
    val widthState: GridRowsMode,
    val modifier: PaddingValues,
    val spacing: Float,
    val lazyState: LazyListState,
    val gridModifier: PaddingValues,
    val itemContent: (LazyListScope, AnimatedShapeState) -> Unit,
    val itemSpacing: Float,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth.value
        // Row count defaults to 2. SingleRowMode sets 1, and adaptive mode replaces the default only with a computed
        // count of 2 or more.
        val rows = when (widthState) {
            SingleRowMode -> 1
            AdaptiveRowsMode -> calculateColumnCount(TeaserWidthClass.COMPACT_SQUARE, maxWidth, modifier, spacing, TeaserLayoutContext.GRID)
                .takeIf { it >= 2 } ?: 2
        }
        // Created once from the first row count, padding, spacing and max width.
        val layout = remember { AnimatedShapeState(rows, modifier, itemSpacing, maxWidth) }
        val gutter = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGutterBase, currentComposer)
        // The layout follows the rows, padding, spacing and width of each composition.
        SideEffect {
            layout.columns.intValue = rows
            layout.shapeState.value = modifier
            layout.startOffset.value = itemSpacing
            layout.endOffset.value = maxWidth
        }
        LazyColumn(Modifier.fillMaxWidth(), lazyState, gridModifier, verticalArrangement = Arrangement.spacedBy(gutter.dp)) {
            itemContent(this, layout)
        }
    }
}

/** How many rows (the grid's columns) the grid list lays its teasers in: one, or as many as fit (at least two). */
sealed interface GridRowsMode

object SingleRowMode : GridRowsMode

object AdaptiveRowsMode : GridRowsMode

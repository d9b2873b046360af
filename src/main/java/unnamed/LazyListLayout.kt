@file:JvmName("LazyListLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/** The gap between a teaser grid's teasers, and the narrowest a grid teaser gets (the grid takes as many columns as fit, at least two). */
private const val GRID_GAP = 16f
private const val GRID_MIN_TEASER_WIDTH = 140f

/**
 * A list of teaser sections laid out on a grid (the search's results, its lists): [content] adds the sections to the
 * list, given the grid's layout ([AnimatedShapeState]: its columns by the width the list has, the side padding, the
 * gap). [contentPadding] pads the list, [sidePadding] each section's content.
 */
@Composable
fun lazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState,
    verticalArrangement: Arrangement.Vertical? = null,
    contentPadding: PaddingValues,
    sidePadding: PaddingValues? = null,
    content: (LazyListScope, AnimatedShapeState) -> Unit,
) = BoxWithConstraints(modifier) {
    val side = sidePadding ?: PaddingValues(horizontal = 16.dp)
    val direction = LocalLayoutDirection.current
    val width = maxWidth.value - side.calculateStartPadding(direction).value - side.calculateEndPadding(direction).value
    val columns = maxOf(2, ((width + GRID_GAP) / (GRID_MIN_TEASER_WIDTH + GRID_GAP)).toInt())
    val layout = remember(columns, side) { AnimatedShapeState(columns, side, GRID_GAP, maxWidth.value) }
    LazyColumn(Modifier.fillMaxSize(), state = state, contentPadding = contentPadding, verticalArrangement = verticalArrangement ?: Arrangement.Top) {
        content(this, layout)
    }
}

/**
 * Adds [count] items to the list as rows of the grid's columns, each row one item (keyed by [key] and its index); a row
 * that is not full keeps the others' widths. [itemAt] gives an item by its index, [itemContent] draws it.
 */
fun gridItems(
    scope: LazyListScope,
    key: Any?,
    layout: AnimatedShapeState,
    count: Int,
    itemAt: (Int) -> Any?,
    itemContent: @Composable (Any?) -> Unit,
) {
    val columns = layout.columns.intValue
    scope.items((count + columns - 1) / columns, key = key?.let { k -> { row: Int -> "$k-$row" } }) { row ->
        Row(Modifier.fillMaxWidth().padding(layout.shape).padding(vertical = 8.dp), Arrangement.spacedBy(GRID_GAP.dp)) {
            for (index in row * columns until row * columns + columns) {
                if (index < count) androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { itemContent(itemAt(index)) }
                else Spacer(Modifier.weight(1f))
            }
        }
    }
}

/** A divider between two sections of the list. */
fun divider(scope: LazyListScope) = scope.item { HorizontalDivider(Modifier.padding(vertical = 16.dp)) }

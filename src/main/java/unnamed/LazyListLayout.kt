@file:JvmName("LazyListLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens

/**
 * A list of teaser sections laid out on a grid (the search's results, its lists, the pages' sections): [content] adds
 * the sections to the list, given the grid's layout ([AnimatedShapeState]: its columns by [rowsMode] and the width the
 * list has, the side padding, the gap), as the first commit's grid content ([TeaserGridContent]) lays them out, spaced
 * by the layout grid's gutter. [contentPadding] pads the list, [sidePadding] each section's content.
 */
@Composable
fun lazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState,
    rowsMode: GridRowsMode? = null,
    contentPadding: PaddingValues,
    sidePadding: PaddingValues? = null,
    content: (LazyListScope, AnimatedShapeState) -> Unit,
) = BoxWithConstraints(modifier) {
    val gap = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapHorizontal, currentComposer)
    TeaserGridContent(rowsMode ?: AdaptiveRowsMode, sidePadding ?: PaddingValues(horizontal = 16.dp), gap, state, contentPadding, content, gap)(this)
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
) = scopedGridItems(scope, key, layout, count, itemAt) { itemContent(it) }

/** As [gridItems], each item drawn in its row's lazy item scope. */
fun scopedGridItems(
    scope: LazyListScope,
    key: Any?,
    layout: AnimatedShapeState,
    count: Int,
    itemAt: (Int) -> Any?,
    itemContent: @Composable LazyItemScope.(Any?) -> Unit,
) {
    val columns = layout.columns.intValue
    scope.items((count + columns - 1) / columns, key = key?.let { k -> { row: Int -> "$k-$row" } }) { row ->
        Row(Modifier.fillMaxWidth().padding(layout.shape), Arrangement.spacedBy((layout.startOffset.value as Float).dp)) {
            for (index in row * columns until row * columns + columns) {
                if (index < count) androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { itemContent(this@items, itemAt(index)) }
                else Spacer(Modifier.weight(1f))
            }
        }
    }
}

/** A divider between two sections of the list. */
fun divider(scope: LazyListScope) = scope.item { HorizontalDivider(Modifier.padding(vertical = 16.dp)) }

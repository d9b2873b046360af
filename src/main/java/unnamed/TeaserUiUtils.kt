@file:JvmName("TeaserUiUtils")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection
import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserLayoutContext
import de.dradefen.apps.ui.design.system.mobile.components.grid.TeaserWidthClass

/*
 * The grid's column count of the first commit's merged TeaserUiUtils.java, translated (Java cannot call its Compose
 * value-class members): only what the grid list (TeaserGridContent) calls.
 */

/**
 * Counts the columns that fit: usable width divided by (min width + spacing), truncated. In a swiper at font scale 1.5
 * or more one column may be dropped. The result is clamped to 1..maxColumns, and a NaN min width gives 1.
 */
@Composable
fun calculateColumnCount(
    widthClass: TeaserWidthClass,
    availableWidth: Float,
    contentPadding: PaddingValues,
    spacing: Float,
    context: TeaserLayoutContext,
): Int {
    val direction = LayoutDirection.Ltr
    // Spacing is added back once because n items need only n-1 gaps.
    val usableWidth = availableWidth - contentPadding.calculateStartPadding(direction).value -
        contentPadding.calculateEndPadding(direction).value + spacing
    // COMPACT_SQUARE allows up to 6 columns, every other class 5.
    val maxColumns = if (widthClass == TeaserWidthClass.COMPACT_SQUARE) 6 else 5
    val minWidth = widthClass.getMinWidth(context).value
    if (minWidth.isNaN()) return 1
    val fittingColumns = (usableWidth / (minWidth + spacing)).toInt()
    val largeFont = context == TeaserLayoutContext.SWIPER && LocalDensity.current.fontScale >= 1.5f
    // Drops a column when the width factor exceeds 1 or when at least 3 columns fit.
    val removedColumns = if (largeFont && (getWidthFactor(widthClass, context) > 1f || fittingColumns - 1 >= 2)) 1 else 0
    return (fittingColumns - removedColumns).coerceIn(1, maxColumns)
}

/**
 * Lower bound for the column divisor: 1.33 for the compact portrait, square and charts classes, 1.5 for landscape and
 * recent teasers in a swiper on a compact screen (narrower than 600 dp, as the tree's other compact checks read it),
 * and 1 otherwise.
 */
@Composable
fun getWidthFactor(widthClass: TeaserWidthClass, context: TeaserLayoutContext): Float = when (widthClass) {
    TeaserWidthClass.COMPACT_PORTRAIT, TeaserWidthClass.CHARTS_SQUARE, TeaserWidthClass.COMPACT_SQUARE -> 1.33f
    TeaserWidthClass.COMPACT_LANDSCAPE, TeaserWidthClass.RECENT ->
        if (context == TeaserLayoutContext.SWIPER && LocalConfiguration.current.screenWidthDp < 600) 1.5f else 1f
    else -> 1f
}

package de.briritra.ardplayer.lib.compose.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import unnamed.PlayerViewModelBase
import de.briritra.ardplayer.lib.compose.layouts.components.PlayerAudioSheet
import unnamed.LayoutStateProvider

/**
 * lays out the scaffold slots in a fixed order: top bar, snackbar, fab, bottom bar, main content,
 * player sheet. Later slots depend on earlier results, so keep this order
 */
class ArdPlayerStickyAudioScaffoldMeasurePolicy(
    alignment: Int,
    val insets: WindowInsets,
    val audioVisible: Boolean,
    val topBar: @Composable () -> Unit,
    val snackbar: @Composable () -> Unit,
    val fab: @Composable () -> Unit,
    val bottomBar: @Composable () -> Unit,
    val layoutContent: @Composable (PaddingValues) -> Unit,
    val layoutState: LayoutStateProvider,
    val peekHeightPx: Float,
    val sheetMinHeightPx: Float,
    val sheetMaxHeightPx: Float,
    val player: PlayerViewModelBase?,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    // the int is narrowed to a byte, and only 0, 2 and 3 are told apart below
    val alignment = alignment.toByte()

    override fun invoke(collector: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(collector) {
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // every slot is measured against this value; snackbar and fab get it reduced by the insets
        val fixed = constraints.copy(minWidth = 0, minHeight = 0)
        val topBarPlaceables = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.TopBar, topBar).map { it.measure(fixed) }
        // height of the tallest top bar, 0 without one
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0
        val sideInsets = -insets.getLeft(this, layoutDirection) - insets.getRight(this, layoutDirection)
        val snackbarPlaceables = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.Snackbar, snackbar)
            // reduced by the left and right insets in the current layout direction and by the
            // bottom inset
            .map { it.measure(fixed.offset(sideInsets, -insets.getBottom(this))) }
        // tallest snackbar, 0 without one; a 0 here makes snackbarOffset 0
        val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0
        // widest snackbar, handed to the placement
        val snackbarWidth = snackbarPlaceables.maxOfOrNull { it.width } ?: 0
        val fabPlaceables = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.Fab, fab)
            .map { it.measure(fixed.offset(sideInsets, -insets.getBottom(this))) }
            // a fab measuring zero in either direction is dropped, so an empty fab slot leaves
            // fabPlacement and fabOffset null
            .filter { it.height != 0 && it.width != 0 }
        val fabPlacement = if (fabPlaceables.isNotEmpty()) {
            val fabWidth = fabPlaceables.maxOf { it.width }
            val fabHeight = fabPlaceables.maxOf { it.height }
            // alignment 0 places the fab at the start, 2 and 3 at the end, anything else centers it
            // with maxWidth 1080, fabWidth 168 and 16dp rounding to 44px: start is 44, end is 1080
            // - 44 - 168 = 868, centered is (1080 - 168) / 2 = 456
            val fabLeft = if (alignment.toInt() == 0) {
                if (layoutDirection == LayoutDirection.Ltr) 16.dp.roundToPx() else maxWidth - 16.dp.roundToPx() - fabWidth
            } else if (alignment.toInt() != 2 && alignment.toInt() != 3) {
                (maxWidth - fabWidth) / 2
            } else if (layoutDirection != LayoutDirection.Ltr) {
                16.dp.roundToPx()
            } else {
                maxWidth - 16.dp.roundToPx() - fabWidth
            }
            // null below means no visible fab
            fabLeft to fabHeight
        } else null
        val bottomBarPlaceables = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.BottomBar, bottomBar).map { it.measure(fixed) }
        // null means no bottom bar, unlike a bar measuring 0 high, which still counts below
        val bottomBarHeight = bottomBarPlaceables.maxOfOrNull { it.height }
        // distance of the fab's top edge from the bottom
        val fabOffset = fabPlacement?.let { (_, padding) ->
            // alignment 3 ignores the bottom bar and stacks the fab over the bottom inset instead
            if (bottomBarHeight != null && alignment.toInt() != 3) {
                // with a 168px bar and 44px spacing this gives 168 + padding + 44
                bottomBarHeight + padding + 16.dp.roundToPx()
            } else {
                16.dp.roundToPx() + padding + insets.getBottom(this)
            }
        }
        // the snackbar sits above the fab if there is one, else above the bottom bar, else above
        // the bottom inset; a 144px snackbar over a 168px bar with no fab gives 312
        val snackbarOffset = if (snackbarHeight != 0) snackbarHeight + (fabOffset ?: bottomBarHeight ?: insets.getBottom(this)) else 0
        // measured after both bars because the main content's padding takes their heights; the mini player, while
        // the audio is visible, stands over the bottom bar
        val mainContentPlaceables = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.MainContent) {
            val top = if (topBarPlaceables.isEmpty()) insets.getTop(this) else topBarHeight
            val bottom = (bottomBarHeight ?: insets.getBottom(this)) + if (audioVisible) peekHeightPx.toInt() else 0
            layoutContent(PaddingValues(top = top.toDp(), bottom = bottom.toDp()))
        }.map { it.measure(fixed) }
        // the sheet gets the full size and the bottom bar height, which may be null
        val sheetContentPlaceables = subcompose(ArdPlayerStickyAudioScaffoldLayoutContent.Player) {
            PlayerAudioSheet(layoutState, peekHeightPx, maxHeight, maxWidth, bottomBarHeight, sheetMinHeightPx, sheetMaxHeightPx, player)
        }.map { it.measure(fixed) }
        // the layout always takes the full maxWidth by maxHeight
        layout(maxWidth, maxHeight) {
            mainContentPlaceables.forEach { it.place(0, 0) }
            topBarPlaceables.forEach { it.place(0, 0) }
            snackbarPlaceables.forEach {
                it.place((maxWidth - snackbarWidth) / 2 + insets.getLeft(collector, layoutDirection), maxHeight - snackbarOffset)
            }
            fabPlacement?.let { (fabLeft, _) -> fabPlaceables.forEach { it.place(fabLeft, maxHeight - fabOffset!!) } }
            sheetContentPlaceables.forEach { it.place(0, 0) }
            // the bottom bar stands over the sheet, the mini player above it; as the sheet opens it slides out below
            val barHeight = bottomBarHeight ?: 0
            val collapsedTop = maxHeight - barHeight - maxOf(peekHeightPx, sheetMinHeightPx)
            val sheetTop = layoutState.sheetState.offset.takeUnless(Float::isNaN) ?: collapsedTop
            bottomBarPlaceables.forEach { it.place(0, maxHeight - barHeight + (collapsedTop - sheetTop).coerceIn(0f, barHeight.toFloat()).toInt()) }
        }
    }
}

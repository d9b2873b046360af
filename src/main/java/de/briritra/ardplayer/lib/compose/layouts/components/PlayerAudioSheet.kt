package de.briritra.ardplayer.lib.compose.layouts.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.compose.ArdPlayerComposableKt
import de.briritra.ardplayer.lib.compose.modifiers.anchoredDraggable
import de.briritra.ardplayer.lib.compose.modifiers.snapTo
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.LayoutStateProvider
import unnamed.MapDraggableAnchors
import unnamed.PlayerLayoutSpec
import unnamed.PlayerOffsetAction
import unnamed.PlayerViewModelBase

/**
 * The audio sheet: the player's view (its page, whose mini player shows while collapsed), at the offset of the sheet's
 * layout state: expanded at the top (sheetMaxHeightPx high at most), collapsed with peekHeightPx of it over the bottom
 * bar, hidden below the screen; dragged, it settles at the nearest. While it shows, [viewModel]'s player's layout controller is
 * the sheet's, and the library's player composable hosts the view (expanded, back collapses it). Without a player nothing shows.
 */
@Composable
internal fun PlayerAudioSheet(
    layoutState: LayoutStateProvider,
    peekHeightPx: Float,
    maxHeight: Int,
    maxWidth: Int,
    bottomBarHeight: Int?,
    sheetMinHeightPx: Float,
    sheetMaxHeightPx: Float,
    viewModel: PlayerViewModelBase?,
) {
    val player = viewModel?.player
    val scope = rememberCoroutineScope()
    val sheetState = layoutState.sheetState
    val expanded = max(0f, maxHeight - sheetMaxHeightPx)
    val collapsed = max(expanded, maxHeight - (bottomBarHeight ?: 0) - max(peekHeightPx, sheetMinHeightPx))
    val anchors = remember(maxHeight, collapsed, expanded) {
        MapDraggableAnchors(mapOf(
            ArdPlayerLayoutState.HIDDEN to maxHeight.toFloat(),
            ArdPlayerLayoutState.COLLAPSED to collapsed,
            ArdPlayerLayoutState.EXPANDED to expanded,
        ))
    }
    SideEffect {
        if (sheetState.anchors !== anchors) {
            sheetState.anchors = anchors
            // The sheet stands at its state's new anchor.
            scope.launch { sheetState.snapTo(sheetState.currentValue) }
        }
    }
    DisposableEffect(viewModel) {
        // A state the player was set to before its first sheet came (through the layout it got on binding, e.g. by the
        // notification's open action) is the one this sheet starts at.
        viewModel?.layoutController?.let { viewModel.layoutStateHolder.state.compareAndSet(null, it.layoutState) }
        val controller = PlayerAudioLayoutController(viewModel, layoutState, scope)
        viewModel?.layoutController = controller
        // Only cleared while it is still this sheet's controller.
        onDispose { if (viewModel?.layoutController === controller) viewModel.layoutController = null }
    }
    if (player == null) return
    // The first commit's slot's offset action: placed, the view tells the player how far the sheet is open. The action's
    // offset (the bar and peek height times the part still closed, below the sheet's offset) and whether that is at the
    // screen's end are for what the first commit's slot draws there, which stands nowhere: the view stays at the sheet's offset.
    val offsetAction = remember(viewModel, bottomBarHeight, peekHeightPx, maxHeight) {
        PlayerOffsetAction(layoutState, viewModel, bottomBarHeight ?: 0, peekHeightPx, maxHeight, mutableStateOf(false))
    }
    // The library's own player composable hosts the player's view (back with it expanded collapses it first).
    ArdPlayerComposableKt.ArdPlayer(
        Modifier
            .offset { offsetAction.invoke(); IntOffset(0, sheetState.offset.takeUnless(Float::isNaN)?.roundToInt() ?: anchors.positionOf(sheetState.currentValue).roundToInt()) }
            .anchoredDraggable(sheetState, Orientation.Vertical) { velocity -> nestedScrollSettle(layoutState, velocity) },
        viewModel, PlayerLayoutSpec((maxHeight - expanded).roundToInt()), true,
        null, null, null, null, null, null, true, false, false, false, currentComposer, 0,
    )
}

package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.compose.modifiers.BoundedAnchoredDraggableState

/**
 * The audio sheet's state: its drag state between the layout states' anchors (dragged no further down than collapsed;
 * past half the way it settles at the next, or at a fling of [velocityThresholdPx]), the layout state it rests at, and
 * whether it may be dragged ([layoutFlow]: no lock reason holds).
 */
class LayoutStateProvider(initial: ArdPlayerLayoutState, velocityThresholdPx: Float) {
    @JvmField
    val sheetState = BoundedAnchoredDraggableState(initial, ArdPlayerLayoutState.COLLAPSED, { it / 2 },
        { velocityThresholdPx }, tween(), { true })

    val layoutState: ArdPlayerLayoutState get() = sheetState.currentValue as ArdPlayerLayoutState

    @JvmField
    val layoutFlow: MutableState<Boolean> = mutableStateOf(true)
}

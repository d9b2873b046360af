package de.briritra.ardplayer.lib.compose.layouts.components

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.compose.modifiers.animateTo
import unnamed.SheetStateHolder

internal suspend fun setLayoutStateAnimated(
    holder: SheetStateHolder,
    target: ArdPlayerLayoutState
) {
    // The current drag offset is passed as the starting velocity of the animation.
    holder.sheetState.animateTo(
        targetState = target,
        velocity = holder.sheetState.dragDelta.currentOffset()
    )
}

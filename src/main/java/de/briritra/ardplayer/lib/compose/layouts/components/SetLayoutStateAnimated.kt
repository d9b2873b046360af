package de.briritra.ardplayer.lib.compose.layouts.components

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.compose.modifiers.animateTo
import unnamed.LayoutStateProvider as SheetStateHolder

internal suspend fun setLayoutStateAnimated(
    holder: SheetStateHolder,
    target: ArdPlayerLayoutState
) {
    // The last drag's velocity is passed as the starting velocity of the animation.
    holder.sheetState.animateTo(
        targetValue = target,
        velocity = holder.sheetState.lastVelocity
    )
}

/*
 * Animates the holder's sheet state to HIDDEN; it differs from setLayoutStateAnimated only in
 * fixing the target instead of taking it as a parameter.
 */
package de.briritra.ardplayer.lib.compose.layouts.components

import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import de.briritra.ardplayer.lib.compose.modifiers.animateTo
import unnamed.LayoutStateProvider as SheetStateHolder

internal suspend fun setPlayerUnavailable(
    holder: SheetStateHolder
) {
    // Passes the last drag's velocity, as in setLayoutStateAnimated.
    holder.sheetState.animateTo(
        ArdPlayerLayoutState.HIDDEN,
        velocity = holder.sheetState.lastVelocity
    )
}

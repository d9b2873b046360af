/*
 * Passes the given velocity straight to the holder's sheet state settle.
 */
package de.briritra.ardplayer.lib.compose.layouts.components

import unnamed.LayoutStateProvider as SheetStateHolder

internal suspend fun nestedScrollSettle(
    holder: SheetStateHolder,
    velocity: Float
) {
    holder.sheetState.settle(velocity)
}

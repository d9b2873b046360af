/*
 * Hands the controller's current layoutState to snapTo on the holder's sheet state, where sibling
 * helpers call animateTo.
 */
package de.briritra.ardplayer.lib.compose.layouts.components

import de.briritra.ardplayer.lib.compose.modifiers.snapTo
import unnamed.LayoutStateProvider as SheetStateHolder

internal suspend fun snapToLayoutState(
    holder: SheetStateHolder,
    controller: PlayerAudioLayoutController,
) {
    holder.sheetState.snapTo(controller.layoutState)
}

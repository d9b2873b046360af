/*
 * Moves focus one step right when a display list exists but names no focus target.
 */
package de.briritra.ardplayer.lib.compose

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import unnamed.DisplayList

suspend fun focusOnContent(
    displayList: DisplayList?,
    focusManager: FocusManager
) {
    // A null list or a non-blank focusRequest skips the move, while a null, empty or
    // whitespace-only request triggers it.
    if (displayList != null && displayList.focusRequest.isNullOrBlank()) {
        // The focus owner's move in direction 4 (FocusDirection.Right).
        focusManager.moveFocus(FocusDirection.Right)
    }
}

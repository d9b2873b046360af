package de.briritra.ardplayer.lib.compose

import unnamed.DisplayList
import unnamed.FocusController
import unnamed.FocusHandler

/**
 * Focuses the headline only when a list is shown that has no focus request of its own; null or
 * blank counts as none.
 */
suspend fun focusOnContent(
    displayList: DisplayList?,
    focusManager: FocusHandler
) {
    if (displayList != null && displayList.focusRequest.isNullOrBlank()) {
        (focusManager as FocusController).headline(4, true)
    }
}

package de.briritra.ardplayer.lib.compose

import androidx.compose.ui.focus.FocusRequester as dx3

/**
 * Suspending, so it must be called from a coroutine.
 */
internal suspend fun requestFocusOnStart(focusRequester: dx3) {
    // Moves focus to the given requester.
    focusRequester.requestFocus()
}

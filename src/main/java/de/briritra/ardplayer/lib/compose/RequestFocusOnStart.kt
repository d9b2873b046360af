package de.briritra.ardplayer.lib.compose

import androidx.compose.ui.focus.FocusRequester

/**
 * Suspending, so it must be called from a coroutine.
 */
internal suspend fun requestFocusOnStart(focusRequester: FocusRequester) {
    // Moves focus to the given requester.
    focusRequester.requestFocus()
}

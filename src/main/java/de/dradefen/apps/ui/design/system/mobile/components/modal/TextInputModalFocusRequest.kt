/*
 * Requests focus through the given FocusRequester with a single call.
 */
package de.dradefen.apps.ui.design.system.mobile.components.modal

import androidx.compose.ui.focus.FocusRequester

internal fun requestFocusOnce(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

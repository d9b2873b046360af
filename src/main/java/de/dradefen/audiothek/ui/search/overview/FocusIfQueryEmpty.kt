package de.dradefen.audiothek.ui.search.overview

import androidx.compose.ui.focus.FocusRequester
import unnamed.LabeledItem

/**
 * Request focus on the provided [focusRequester] based on the [uiState] item content, which models the query. If [uiState]
 * [LabeledItem.title] is empty, focus will be requested on the [focusRequester].
 */
internal fun focusIfQueryEmpty(uiState: LabeledItem, focusRequester: FocusRequester) {
    // focus the query input if the query is empty
    if (uiState.title.isEmpty()) {
        // Only an empty title requests focus; a title of only spaces counts as non-empty and
        // leaves focus where it is.
        focusRequester.requestFocus()
    }
}

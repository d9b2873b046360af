@file:JvmName("SearchFieldValues")

package de.dradefen.audiothek.ui.search.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

// The search header's values of Compose value classes (Dp, the focus direction), which its Java code cannot build or pass.

/** The search field's padding: 16 dp at the sides, 8 dp below. */
fun searchFieldPadding(modifier: Modifier): Modifier = modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp)

/** Asks the focus for the search field again (its clear button keeps it there). */
fun requestFieldFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

@file:JvmName("SearchFieldValues")

package de.dradefen.audiothek.ui.search.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

// The search header's values of Compose value classes (Dp, ImeAction), which its Java code cannot build.

/** The keyboard of the search field: its action key searches. */
@JvmField
val searchKeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)

/** The search field's padding: 16 dp at the sides, 8 dp below. */
fun searchFieldPadding(modifier: Modifier): Modifier = modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp)

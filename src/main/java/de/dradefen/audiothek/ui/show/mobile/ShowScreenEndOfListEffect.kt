/*
 * Checks isEndOfList once, when the effect enters composition, and calls onEndOfList if it is
 * true. Because the effect is keyed on Unit, later changes don't rerun it.
 */
package de.dradefen.audiothek.ui.show.mobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun ShowScreenEndOfListEffect(
    isEndOfList: State<Boolean>,
    onEndOfList: () -> Unit,
) {
    LaunchedEffect(Unit) {
        if (isEndOfList.value) {
            onEndOfList()
        }
    }
}

/*
 * Sends LoadNextPage each time the end-of-list flag turns true; the effect is keyed on that value,
 * so it relaunches on each change.
 */
package de.dradefen.audiothek.search.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun SearchItemsScreenEndOfListEffect(
    onUiEvent: (SearchItemsUiEvent) -> Unit,
    isEndOfList: State<Boolean>,
) {
    LaunchedEffect(isEndOfList.value) {
        if (isEndOfList.value) {
            onUiEvent(LoadNextPage)
        }
    }
}

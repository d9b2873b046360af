/*
 * When invoked, sends one LoadMore event if the end-of-list state is true at that moment; the
 * state is read once and the scope is unused.
 */
package de.dradefen.audiothek.search.collection

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import unnamed.SearchCollectionsUiEvent
import unnamed.SearchCollectionsUiEvent.LoadMore

private class SearchEndLoader(
    private val onUiEvent: (SearchCollectionsUiEvent) -> Unit,
    private val isEndOfList: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isEndOfList.value) {
            onUiEvent(LoadMore)
        }
    }
}

/*
 * Maps each page state to its set of content ids, emitting an empty set when the state is not
 * loaded or carries no ids.
 */
package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageData
import unnamed.PageLoaded
import unnamed.PageState

class ContentIdSetCollector(
    private val downstream: FlowCollector<Set<String>>,
) : FlowCollector<PageState> {

    override suspend fun emit(value: PageState) {
        downstream.emit(
            ((value as? PageLoaded)?.data as PageData?)?.contentIds
                ?: emptySet(),
        )
    }
}

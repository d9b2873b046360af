/*
 * Reduces each emitted list of groupings to the set of their ids and passes that set on.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.Grouping as ContentItem
import kotlinx.coroutines.flow.FlowCollector

class ContentIdSetCollector(val downstream: FlowCollector<Set<String>>) :
    FlowCollector<List<ContentItem>> {
    override suspend fun emit(value: List<ContentItem>) {
        val items = value
        // Duplicate ids collapse into one entry, and an empty list still emits an empty set.
        val ids = items.map { it.id }.toHashSet()

        downstream.emit(ids)
    }

}

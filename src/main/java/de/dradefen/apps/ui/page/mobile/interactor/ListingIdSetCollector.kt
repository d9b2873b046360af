/*
 * Reduces each emitted list of asset sources to the set of their ids and passes that set on.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.AssetSourceImpl
import kotlinx.coroutines.flow.FlowCollector

class ListingIdSetCollector(val downstream: FlowCollector<Set<String>>) :
    FlowCollector<List<AssetSourceImpl>> {
    override suspend fun emit(value: List<AssetSourceImpl>) {
        val items = value
        // Duplicate ids collapse into one entry, and an empty list still emits an empty set.
        val ids = items.map { it.id }.toHashSet()

        downstream.emit(ids)
    }

}

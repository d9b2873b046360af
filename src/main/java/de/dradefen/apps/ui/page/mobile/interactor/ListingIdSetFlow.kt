/*
 * Turns a flow of asset-source lists into a flow of id sets, wrapping each downstream collector in
 * a ListingIdSetCollector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl
import kotlinx.coroutines.flow.Flow

class ListingIdSetFlow(val upstream: Flow<List<AssetSourceImpl>>) :
    Flow<Set<String>> {

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(ListingIdSetCollector(collector))
    }
}

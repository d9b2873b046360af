/*
 * Replaces each emitted list of asset teasers with the list of their assets, keeping the order. An
 * empty list is forwarded as empty.
 */
package de.dradefen.apps.functionality.shared.page.data

import unnamed.AssetTeaser
import kotlinx.coroutines.flow.FlowCollector

class RecentAssetTeasersEmitter(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val assetTeasers = value as List<AssetTeaser>
        val assets = assetTeasers
            .map(AssetTeaser::asset)

        downstream.emit(assets)
    }
}

/*
 * Turns a flow of optional preferences entities into a flow of optional AssetSource values,
 * mapping only while it is collected.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl as AssetSource
import unnamed.PublisherUserPreferencesEntity

class PreferredLivestreamFlow(
    val source: Flow<PublisherUserPreferencesEntity?>,
) : Flow<AssetSource?> {

    override suspend fun collect(collector: FlowCollector<AssetSource?>) {
        // Every collection runs source through a new PreferredLivestreamCollector, so emissions
        // match source one to one, nulls included.
        source.collect(PreferredLivestreamCollector(collector))
    }

}

/*
 * Maps each emitted preferences entity to an AssetSource built from its streamId, or to null, and
 * forwards that to the wrapped collector.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl as AssetSource
import unnamed.PublisherUserPreferencesEntity

class PreferredLivestreamCollector(
    val upstream: FlowCollector<AssetSource?>,
) : FlowCollector<PublisherUserPreferencesEntity?> {

    override suspend fun emit(value: PublisherUserPreferencesEntity?) {
        // A null entity yields a null emission rather than being skipped, so collectors see every
        // upstream value.
        upstream.emit(value?.streamId?.let { streamId -> AssetSource(streamId) })
    }

}

/*
 * Presents a flow of nullable preference entities as a flow of nullable publisher ids. Each
 * collection starts a fresh upstream collection that feeds every entity through
 * PublisherIdByLivestreamCollector.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PublisherId
import unnamed.PublisherUserPreferencesEntity

internal class PublisherIdMappingFlow(
    @JvmField val upstream: Flow<PublisherUserPreferencesEntity?>,
) : Flow<PublisherId?> {

    override suspend fun collect(collector: FlowCollector<PublisherId?>) {
        upstream.collect(PublisherIdByLivestreamCollector(collector))
    }
}

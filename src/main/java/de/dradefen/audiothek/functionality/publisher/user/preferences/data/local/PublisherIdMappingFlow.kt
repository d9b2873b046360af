package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PublisherId
import unnamed.PublisherUserPreferencesEntity
import kotlinx.coroutines.flow.Flow as RoomTransactionFlow

internal class PublisherIdMappingFlow(
    @JvmField val upstream: RoomTransactionFlow<PublisherUserPreferencesEntity?>,
) : Flow<PublisherId?> {

    /**
     * Every collection starts a fresh upstream collection, so nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<PublisherId?>) {
        upstream.collect(PublisherIdByLivestreamCollector(collector))
    }
}

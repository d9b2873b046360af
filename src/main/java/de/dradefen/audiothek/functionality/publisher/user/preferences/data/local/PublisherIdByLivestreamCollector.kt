/*
 * Maps each emitted preferences entity to a PublisherId built from its entityId and forwards that
 * to the wrapped collector.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PublisherId
import unnamed.PublisherUserPreferencesEntity

class PublisherIdByLivestreamCollector(
    val upstream: FlowCollector<PublisherId?>,
) : FlowCollector<PublisherUserPreferencesEntity?> {

    override suspend fun emit(value: PublisherUserPreferencesEntity?) {
        // A null entity is passed on as null instead of being dropped, so the collector still gets
        // one emission per upstream value.
        upstream.emit(value?.entityId?.let { publisherId -> PublisherId(publisherId) })
    }

}

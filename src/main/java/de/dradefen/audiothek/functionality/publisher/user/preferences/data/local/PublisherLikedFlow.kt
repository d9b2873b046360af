/*
 * Turns a flow of nullable preference entities into a flow of liked flags. Each collection wraps
 * the downstream collector in LikedStatusCollector.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PublisherUserPreferencesEntity

internal class PublisherLikedFlow(
    @JvmField val upstream: Flow<PublisherUserPreferencesEntity?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LikedStatusCollector(collector))
    }
}

/*
 * Adapts a Boolean collector to take nullable preference entities, passing each entity's liked
 * flag downstream so the liked state can be observed.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.FlowCollector

import unnamed.PublisherUserPreferencesEntity

internal class LikedStatusCollector(
    @JvmField val downstream: FlowCollector<Boolean>,
) : FlowCollector<PublisherUserPreferencesEntity?> {

    // A missing preferences row counts as not liked.
    override suspend fun emit(value: PublisherUserPreferencesEntity?) {
        downstream.emit(value?.isPublisherLiked ?: false)
    }
}

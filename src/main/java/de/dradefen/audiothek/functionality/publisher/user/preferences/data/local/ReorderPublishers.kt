/*
 * Saves a new publisher ordering through the source's database.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import unnamed.PublisherId

internal suspend fun reorderPublishers(
    source: PublisherUserPreferencesLocalDataSource,
    publisherIds: List<PublisherId>,
) {
    // Only the raw publisherId strings are passed, in the given list order.
    source.database.run { updateSortOrder(publisherIds.map { it.publisherId }) }
}

/*
 * Writes one preference entity through the database's upsert; setPreferredLivestream launches it
 * asynchronously.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import unnamed.PublisherUserPreferencesEntity

internal suspend fun upsertEntity(
    source: PublisherUserPreferencesLocalDataSource,
    entity: PublisherUserPreferencesEntity,
) {
    source.database.upsert(entity)
}

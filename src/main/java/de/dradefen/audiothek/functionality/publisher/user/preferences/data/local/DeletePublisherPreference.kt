/*
 * Removes one publisher preference, keyed by its string id, through the source's database.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

internal suspend fun deletePublisherPreference(
    source: PublisherUserPreferencesLocalDataSource,
    id: String,
) {
    source.database.run { delete(id) }
}

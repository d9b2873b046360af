/*
 * Clears the stored publisher preferences by delegating to the source's database clear.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

internal suspend fun clearPublisherPreferences(source: PublisherUserPreferencesLocalDataSource) {
    source.database.clear()
}

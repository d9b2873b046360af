/*
 * Flips a stream's favorite status through the database's toggleFavorite, keyed by stream id.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

internal suspend fun toggleFavoriteStatus(
    source: PublisherUserPreferencesLocalDataSource,
    livestreamId: String,
    publisherId: String?,
) {
    // publisherId may be null and is passed on unchanged.
    source.database.toggleFavorite(
        streamId = livestreamId,
        publisherId = publisherId,
    )
}

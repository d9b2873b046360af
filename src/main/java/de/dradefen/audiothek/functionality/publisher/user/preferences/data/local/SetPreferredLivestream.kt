/*
 * Records which livestream a publisher uses: it reads the current entry once, builds an updated or
 * new entity, then saves it in the background through upsertEntity.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data.local

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.PublisherUserPreferencesEntity

internal suspend fun setPreferredLivestream(
    source: PublisherUserPreferencesLocalDataSource,
    publisherId: String,
    livestreamId: String,
) {
    // Takes only the first emission of the observed flow, or null if none arrives.
    val existing = source.database.observeFavorite(publisherId).firstOrNull()
    // An existing entry only gets the new stream; otherwise a new entry is created
    val entity = existing
        ?.let { PublisherUserPreferencesEntity.copy(it, livestreamId, 0.0, false, 20) }
        ?: PublisherUserPreferencesEntity(
            System.currentTimeMillis(),
            publisherId,
            livestreamId,
            source.database.getNextSortOrder() ?: 0.0,
            false,
        )
    // Launched in the source's scope, so this returns before the upsert completes.
    source.coroutineScope.launch { upsertEntity(source, entity) }
}

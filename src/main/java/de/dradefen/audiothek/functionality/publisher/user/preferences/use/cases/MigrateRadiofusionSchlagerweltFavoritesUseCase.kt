/*
 * Merges the publisher preference rows whose entity IDs are in the legacy set, plus any existing
 * row for the target publisher, into a single row for the target publisher. It then deletes the
 * legacy rows and sets the done flag. Cheap local checks run before the remote config lookup. The
 * flag is written last, so a run that throws before that point is attempted again on the next
 * call.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionSchlagerweltMigrationEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.LegacyPublisherIds
import unnamed.PublisherUserPreferencesEntity
import unnamed.SoundsPreferences

/**
 * Migrates publisher preferences stored under legacy publisher IDs to the Schlagerwelt publisher ID.
 *
 * Runs only once (guarded by a DataStore flag), only when there is no account session and only
 * when the migration is enabled via remote config.
 */
class MigrateRadiofusionSchlagerweltFavoritesUseCase @Inject constructor(
    private val localPreferences: PublisherUserPreferencesLocalDataSource,
    private val accountInfoProvider: AccountManager,
    private val remoteConfigProvider: SoundsFirebaseRemoteConfigDataSource,
    private val dataStore: SoundsPreferences,
) {
    suspend operator fun invoke() {
        // Returns early once the flag has been set by the last step of this method.
        if ((dataStore as SoundsPreferencesStore).schlagerweltFavoritesFlow.first()) return
        // A non-empty login ID means an account session exists, and in that case nothing is
        // migrated.
        if (accountInfoProvider.session.loginId().isNotEmpty()) return

        @Suppress("UNCHECKED_CAST")
        val allPreferences = localPreferences.getAll().first() as List<PublisherUserPreferencesEntity>
        val legacyEntries = allPreferences.filter { it.entityId in LegacyPublisherIds.legacyIds }
        val schlagerweltEntry = allPreferences.find { it.entityId == "urn:ard:publisher:30f5f2d210a74da0" }
        // The existing entry still points to a stream that has a replacement.
        val hasInvalidReplacement = schlagerweltEntry?.let { entry ->
            val replacementId = LegacyPublisherIds.replacementIds[entry.streamId]
            // True only when the mapped stream differs from the current one; a stream mapped to
            // itself counts as already current.
            replacementId != null && replacementId != entry.streamId
        } ?: false
        // Returns when there is nothing to merge: no legacy rows, and the target row is absent or
        // already on a current stream. The flag stays unset, so later calls check again.
        if (legacyEntries.isEmpty() && !hasInvalidReplacement) return

        // Remote config is read only after the local checks found work to do.
        if (!remoteConfigProvider.isRadiofusionSchlagerweltMigrationEnabled()) return

        val candidates = legacyEntries + listOfNotNull(schlagerweltEntry)
        val favorites = candidates.filter { it.isPublisherLiked }
        // The most recently updated liked row wins; if no row is liked, the most recent of all
        // candidates wins. The early return above ensures that a legacy row or a target row
        // exists, so maxBy never sees an empty list.
        val winner = favorites.ifEmpty { candidates }.maxBy { it.updatedOn }
        // A winner whose stream has a mapping gets the mapped stream ID; an unmapped stream ID is
        // kept as it is.
        val replacementStreamId = LegacyPublisherIds.replacementIds[winner.streamId] ?: winner.streamId
        // The merged row takes the smallest sort order among liked rows, or 0.0 when none is
        // liked. It is saved as liked only if some candidate was liked.
        val minFavoriteSortOrder = favorites.minOfOrNull { it.sortOrder } ?: 0.0

        localPreferences.save(
            PublisherUserPreferencesEntity(
                System.currentTimeMillis(),
                "urn:ard:publisher:30f5f2d210a74da0",
                replacementStreamId,
                minFavoriteSortOrder,
                favorites.isNotEmpty(),
            )
        )

        // Deletes only the legacy rows; the target publisher's row is the one just saved.
        legacyEntries.forEach { legacyEntry -> localPreferences.delete(legacyEntry.entityId) }

        (dataStore as SoundsPreferencesStore).setRadiofusionSchlagerweltFavoritesMigrated()
    }
}

/*
 * Migrates launcher shortcuts whose destination path is a known outdated path, or already a
 * successor path, to the matching successor page. The invocation checks a stored completion flag
 * and then maps the last intent URI path of each shortcut from getShortcutsForMigration through
 * knownPaths. It checks remote config and then loads publisher teasers keyed by successor path.
 * Shortcuts with a teaser are fully rebuilt, and the rest with an outdated URI only get their
 * action URI replaced. The flag is set only when every candidate was rebuilt and the update
 * reported success.
 */
package de.dradefen.audiothek.functionality.shortcuts.use.cases

import android.content.Context
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.common.ui.shortcut.getUpdatedShortcutInfo
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionDasdingMigrationEnabled
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.net.URI
import unnamed.ExternalLink
import unnamed.PageLoaded
import unnamed.PageState
import androidx.core.content.pm.ShortcutInfoCompat
import unnamed.ShortcutMigration
import unnamed.ShortcutPaths
import unnamed.SoundsPreferences

class MigrateRadiofusionDasdingShortcutsUseCase(
    val context: Context,
    val teaserSource: TeaserRemoteDataSource,
    val remoteConfig: SoundsFirebaseRemoteConfigDataSource,
    val dataStore: SoundsPreferences,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * @return Mapping of successor paths to the matching publisher teaser
     */
    suspend fun getSuccessorPublisherTeasers(): Map<String, ExternalLink> {
        @Suppress("UNCHECKED_CAST")
        val result = (teaserSource.allPublisherButtonTeasers as Flow<PageState>).filterResult().first()
        @Suppress("UNCHECKED_CAST")
        val publisherTeasers = ((result as? PageLoaded)?.data as List<ExternalLink>?).orEmpty()
        // A teaser matches when getPath returns the last segment of the successor path, so "/a/b"
        // is compared with "b". Only the first matching teaser is kept, and paths without a match
        // are left out of the map.
        return ShortcutPaths.paths.values.mapNotNull { path ->
            publisherTeasers.firstOrNull { getPath(it) == path.substringAfterLast('/') }?.let { predecessorPage ->
                path to predecessorPage
            }
        }.toMap()
    }

    suspend operator fun invoke() {
        // Only a stored true ends the run here; false or null continues the migration.
        if (dataStore.dasdingShortcutsFlow.first() == true) return // migration already completed

        val shortcuts = getShortcutsForMigration(context = context, dispatcher = dispatcher)
        val shortcutsToMigrate = shortcuts.mapNotNull { shortcut ->
            val shortcutDestination = runCatching { shortcut.intents.last().dataString }.getOrNull()?.let { runCatching { URI(it).path }.getOrNull() }
            // The outdated flag is false for shortcuts that already point at their successor path.
            knownPaths[shortcutDestination]?.let {
                ShortcutMigration(
                    shortcut,
                    it,
                    shortcutDestination != it
                )
            }
        }

        if (shortcutsToMigrate.isEmpty()) return // there are no outdated shortcuts to migrate...

        // The remote config is checked only after the local scan finds candidates, so teasers are
        // not fetched when nothing needs migrating.
        if (remoteConfig.isRadiofusionDasdingMigrationEnabled().not()) return // disabled via remote config

        val successorTeasers = getSuccessorPublisherTeasers()

        val migratedShortcuts = mutableListOf<ShortcutInfoCompat>()
        val actionUriOutdatedOnly = mutableListOf<Pair<ShortcutInfoCompat, String>>()
        shortcutsToMigrate.forEach { migration ->
            val successorInfo = successorTeasers[migration.successorPath]
            val updatedShortcutInfo = successorInfo?.let {
                getUpdatedShortcutInfo(
                    context,
                    migration.shortcut,
                    successorInfo.title,
                    "https://www.radio-portal.example" + migration.successorPath,
                    getDisplayName(successorInfo.publisher),
                    successorInfo.publisher.brandColor
                )
            }
            // A shortcut with no teaser that already points at its successor is left unchanged.
            if (updatedShortcutInfo != null) {
                migratedShortcuts.add(updatedShortcutInfo)
            } else if (migration.isActionUriOutdated) {
                actionUriOutdatedOnly.add(Pair(migration.shortcut, migration.successorPath))
            }
        }

        val isSuccess = updateMigratedShortcuts(
            context = context,
            shortcuts = migratedShortcuts,
        )
        updateShortcutActionUrisOnly(
            context = context,
            shortcutInfoBuilders = actionUriOutdatedOnly,
            dispatcher = dispatcher
        )

        // A partial migration leaves the flag unset, so the next invocation tries again.
        if (isSuccess && migratedShortcuts.size == shortcutsToMigrate.size) {
            dataStore.setRadiofusionDasdingShortcutsMigrated()
        }
    }

    companion object {
        // successor paths map to themselves, so already migrated shortcuts are recognized too
        val knownPaths = ShortcutPaths.paths.let {
            // With {"/old" to "/new"}, the result is {"/old" to "/new", "/new" to "/new"}. On a
            // duplicate key, the right-hand identity entry wins.
            it + it.values.associateWith { value -> value }
        }
    }
}

package de.dradefen.audiothek.functionality.shortcuts.use.cases

import android.content.Context
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.common.ui.shortcut.getUpdatedShortcutInfo
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionDasdingMigrationEnabled
import kotlinx.coroutines.flow.first
import java.net.URI
import unnamed.ContextDelegate
import unnamed.ExternalLink
import unnamed.PageLoaded
import unnamed.RemoteConfig
import unnamed.ShortcutInfoBuilder
import unnamed.ShortcutMigration
import unnamed.ShortcutPaths
import unnamed.SoundsPreferences

class MigrateRadiofusionDasdingShortcutsUseCase(
    val context: Context,
    val teaserSource: TeaserRemoteDataSource,
    val remoteConfig: RemoteConfig,
    val dataStore: SoundsPreferences,
    val dispatcher: ContextDelegate,
) {

    /**
     * @return Mapping of successor paths to the matching publisher teaser
     */
    suspend fun getSuccessorPublisherTeasers(): Map<String, ExternalLink> {
        val result = teaserSource.allPublisherButtonTeasers.filterResult().first()
        // Any result other than PageLoaded yields no teasers, so every candidate falls back to the
        // action-URI-only update.
        val publisherTeasers = (result as? PageLoaded)?.data.orEmpty()
        // A teaser matches when its path equals the last segment of the successor path.
        return ShortcutPaths.paths.values.mapNotNull { path ->
            publisherTeasers.firstOrNull { it.path == path.substringAfterLast('/') }?.let { predecessorPage ->
                path to predecessorPage
            }
        }.toMap()
    }

    suspend operator fun invoke() {
        if (dataStore.dasdingShortcutsFlow.first() == true) return // migration already completed

        val shortcuts = getShortcutsForMigration(context = context, dispatcher = dispatcher)
        val shortcutsToMigrate = shortcuts.mapNotNull { shortcut ->
            val shortcutDestination = runCatching { shortcut.intents.last().dataString }.getOrNull()?.let { runCatching { URI(it).path }.getOrNull() }
            // A missing intent or an unparsable URI gives a null destination, which matches no
            // key, so that shortcut is skipped.
            knownPaths[shortcutDestination]?.let {
                ShortcutMigration(
                    shortcut = shortcut,
                    successorPath = it,
                    isActionUriOutdated = shortcutDestination != it
                )
            }
        }

        if (shortcutsToMigrate.isEmpty()) return // there are no outdated shortcuts to migrate...

        // Local checks run first, so remote config and the teaser request are reached only when
        // something needs migrating.
        if (isRadiofusionDasdingMigrationEnabled(remoteConfig).not()) return // disabled via remote config

        val successorTeasers = getSuccessorPublisherTeasers()

        val migratedShortcuts = mutableListOf<ShortcutInfoBuilder>()
        val actionUriOutdatedOnly = mutableListOf<Pair<ShortcutInfoBuilder, String>>()
        shortcutsToMigrate.forEach { migration ->
            val successorInfo = successorTeasers[migration.successorPath]
            val updatedShortcutInfo = successorInfo?.let {
                getUpdatedShortcutInfo(
                    context = context,
                    shortcutInfoBuilder = migration.shortcut,
                    newShortcutTitle = successorInfo.title,
                    newShortcutDestination = "https://www.radio-portal.example" + migration.successorPath,
                    migrationPublisher = getDisplayName(successorInfo.publisher),
                    publisherColor = successorInfo.publisher.brandColor
                )
            }
            if (updatedShortcutInfo != null) {
                migratedShortcuts.add(updatedShortcutInfo)
            } else if (migration.isActionUriOutdated) {
                // Without a successor teaser, only shortcuts still pointing to an old path get
                // their action URI rewritten. Ones already on the successor path are left as they
                // are.
                actionUriOutdatedOnly.add(Pair(migration.shortcut, migration.successorPath))
            }
        }

        val isSuccess = updateMigratedShortcuts(
            context = context,
            shortcuts = migratedShortcuts,
            dispatcher = dispatcher
        )
        updateShortcutActionUrisOnly(
            context = context,
            shortcuts = actionUriOutdatedOnly,
            dispatcher = dispatcher
        )

        // Set the flag only when every candidate got a full update. Shortcuts that only had their
        // action URI changed keep the migration pending, so it is retried on a later run.
        if (isSuccess && migratedShortcuts.size == shortcutsToMigrate.size) {
            dataStore.setRadiofusionDasdingShortcutsMigrated()
        }
    }

    companion object {
        // successor paths map to themselves, so already migrated shortcuts are recognized too
        val knownPaths = ShortcutPaths.paths.let {
            it + it.values.associateWith { value -> value }
        }
    }
}

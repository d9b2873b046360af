/*
 * Moves pinned shortcuts whose link path appears in ShortcutPaths onto the default path and the
 * successor publisher's title, name and colour, at most once per install. invoke checks the stored
 * flag, collects candidates from each shortcut's last intent URI, checks the remote config switch,
 * looks up the successor teaser, then rewrites shortcuts either fully or only in their action URI.
 * The flag is set only when every candidate got a full rewrite, so a partial run repeats on the
 * next call. The companion values are computed once from ShortcutPaths and shared by every
 * instance.
 */
package de.dradefen.audiothek.functionality.shortcuts.use.cases

import android.content.Context
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.common.ui.shortcut.getUpdatedShortcutInfo
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionSchlagerweltMigrationEnabled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ExternalLink
import unnamed.PageState
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore as PreferencesStore
import unnamed.ShortcutCandidate
import androidx.core.content.pm.ShortcutInfoCompat
import unnamed.ShortcutPaths

class MigrateRadiofusionSchlagerweltShortcutsUseCase(
    private val context: Context,
    private val teaserSource: TeaserRemoteDataSource,
    private val remoteConfigSource: SoundsFirebaseRemoteConfigDataSource,
    private val dataStore: PreferencesStore,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Takes the first emission that passes filterResult and returns the teaser whose path equals
     * defaultKey, or null if none matches or the data is not loaded.
     */
    private suspend fun getSuccessorPublisherTeaser(): ExternalLink? {
        @Suppress("UNCHECKED_CAST")
        return (teaserSource.getAllPublisherButtonTeasers() as Flow<PageState>).filterResult().first()
            .asLoadedDataOrNull<List<ExternalLink>>().orEmpty().find { externalLink ->
                getPath(externalLink) == defaultKey
            }
    }

    suspend operator fun invoke() {
        // If shortcuts have been migrated already, return early
        if (dataStore.schlagerweltShortcutsFlow.first()) {
            return
        }

        val shortcutsForMigration = getShortcutsForMigration(context, dispatcher)
        // runCatching turns a missing intent, null data string or unparsable URI into a null path,
        // which is then dropped as unknown.
        val shortcutsToUpdate = shortcutsForMigration.mapNotNull { shortcutInfoBuilder ->
            val pathInShortcut = runCatching { shortcutInfoBuilder.intents.last().dataString }
                .getOrNull()
                ?.let { runCatching { URI(it).path }.getOrNull() }
            val shortcutShouldBeMigrated = pathInShortcut != defaultPath
            // With paths {"/a" to "/b"}, knownPaths is {"/a", "/b"}: "/a" becomes a candidate
            // needing migration, "/b" one that does not, and "/c" is skipped.
            if (pathInShortcut in knownPaths) {
                ShortcutCandidate(
                    shortcut = shortcutInfoBuilder,
                    needsMigration = shortcutShouldBeMigrated
                )
            } else {
                null
            }
        }
        if (shortcutsToUpdate.isEmpty()) {
            return
        }
        // The remote switch is read only after candidates are found, so nothing is fetched when no
        // shortcut matches.
        if (!remoteConfigSource.isRadiofusionSchlagerweltMigrationEnabled()) {
            return
        }
        val successorPublisherTeaser = getSuccessorPublisherTeaser()
        val migratedShortcuts = mutableListOf<ShortcutInfoCompat>()
        // Shortcuts that could not be migrated but still need their action URI pointed to the default path
        val shortcutsWithUpdatedUris = mutableListOf<Pair<ShortcutInfoCompat, String>>()
        for (shortcutCandidate in shortcutsToUpdate) {
            // Candidates already on the default path are still rebranded when a successor teaser
            // exists.
            val migratedShortcut = successorPublisherTeaser?.let { externalLink ->
                getUpdatedShortcutInfo(
                    context,
                    shortcutCandidate.shortcut,
                    externalLink.title,
                    "https://www.audio-library.example" + defaultPath,
                    getDisplayName(externalLink.publisher),
                    externalLink.publisher.brandColor,
                )
            }
            // A candidate already on the default path with no rewrite is left untouched.
            if (migratedShortcut != null) {
                migratedShortcuts.add(migratedShortcut)
            } else if (shortcutCandidate.needsMigration) {
                // A candidate exists only when ShortcutPaths has entries, so defaultPath is set
                // here.
                shortcutsWithUpdatedUris.add(Pair(shortcutCandidate.shortcut, defaultPath!!))
            }
        }
        val hasMigratedSuccessfully = if (migratedShortcuts.isNotEmpty()) {
            withContext(dispatcher) {
                updateMigratedShortcuts(context, migratedShortcuts)
            }
        } else false
        // This runs even when the list is empty.
        updateShortcutActionUrisOnly(context, shortcutsWithUpdatedUris, dispatcher)
        // If migration has been successful (and no error occurred),
        // set shortcut migration flag to true.
        if (hasMigratedSuccessfully and (migratedShortcuts.size == shortcutsToUpdate.size)) {
            // Not reached when some candidate fell back to a URI-only update, so the next call
            // tries the full migration again.
            dataStore.setRadiofusionSchlagerweltShortcutsMigrated()
        }
    }

    companion object {
        /**
         * The default path depends on the iteration order of ShortcutPaths.paths. knownPaths holds
         * every key plus this default value. It is null while the table is empty (this tree holds
         * no entries for it), and then no shortcut is a candidate.
         */
        private val defaultPath: String? = ShortcutPaths.paths.values.firstOrNull()
        /**
         * Slashes are trimmed to match the form getPath returns for a teaser, e.g. "/b" becomes
         * "b".
         */
        private val defaultKey = defaultPath?.trim('/')
        private val knownPaths = ShortcutPaths.paths.keys + listOfNotNull(defaultPath)
    }
}

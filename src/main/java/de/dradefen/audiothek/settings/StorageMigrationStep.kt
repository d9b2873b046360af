/*
 * Runs the legacy storage migration, choosing the storage target by `useExternal`.
 */
package de.dradefen.audiothek.settings

class StorageMigrationStep(private val migrator: StorageMigrator, private val useExternal: Boolean) {
    suspend operator fun invoke() {
        migrator.legacyMigrator(useExternal)
    }
}

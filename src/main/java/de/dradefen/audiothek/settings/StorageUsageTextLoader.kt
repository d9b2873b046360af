/*
 * Loads storage usage entries by passing the provider's context and data store to
 * SettingsStorageTextCreator.getStorageUsage and returning its list unchanged.
 */
package de.dradefen.audiothek.settings

import unnamed.SettingsStorageTextCreator
import unnamed.StorageUsage

class StorageUsageTextLoader(private val provider: DownloadStorageTextProvider) {
    /**
     * The Unit intent carries no data.
     */
    suspend operator fun invoke(intent: Unit): List<StorageUsage> {
        return SettingsStorageTextCreator.getStorageUsage(
            this@StorageUsageTextLoader.provider.context,
            this@StorageUsageTextLoader.provider.dataStore,
        )
    }

}

package unnamed

import de.dradefen.audiothek.data.subscription.SubscriptionDownloadType
import de.dradefen.audiothek.datalegacy.subscription.SubscriptionContainer

/**
 * Moves the auto-download choice of each subscription from the subscription settings to the
 * device's groupings, once: a subscription whose download type is not off gets auto download on.
 * Its dependencies are set on the fields after construction.
 */
class AutoDownloadSettingMigrationUseCase {
    lateinit var legacyPreferences: GroupingsProvider

    lateinit var userSettingsStore: SubscriptionPreferenceStore

    suspend operator fun invoke() {
        // Loads first so that the migrated flag reflects the stored state.
        userSettingsStore.loadFromPreferences()
        val subscriptions = userSettingsStore.value as SubscriptionContainer
        if (subscriptions.isAutoDownloadMigrated) return
        for (id in subscriptions.ids) {
            if (subscriptions.get(id).downloadType != SubscriptionDownloadType.OFF) {
                legacyPreferences.dataSource.setAutoDownloadEnabled(id, true)
            }
        }
        subscriptions.isAutoDownloadMigrated = true
        userSettingsStore.saveToPreferences()
        AppLoggers.info("Completed AutoDownloadSettingMigration")
    }

    companion object
}

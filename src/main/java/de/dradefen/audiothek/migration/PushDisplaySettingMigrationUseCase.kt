/*
 * Runs a one-time migration over stored subscriptions. It loads preferences, and the migrated flag
 * decides whether the run happens at all. Each push-disabled subscription is unsubscribed with its
 * own call through the concrete repository implementation. The flag is set and saved only when all
 * calls succeed, so after a failed pass a later call repeats the work.
 */
package de.dradefen.audiothek.migration

import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import unnamed.AppLoggers
import unnamed.PageLoading
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.PushNotificationRepository
import unnamed.SubscriptionPreferenceStore
import unnamed.TaskResult
import unnamed.info
import unnamed.error

/**
 * Unsubscribes every subscription without push from its push channel and marks the
 * migration as done once all of these calls succeeded.
 */
class PushDisplaySettingMigrationUseCase(
    private val pushRepository: PushNotificationRepository,
    private val subscriptionStore: SubscriptionPreferenceStore,
) {

    suspend operator fun invoke() {
        subscriptionStore.loadFromPreferences()
        subscriptionStore.value.takeUnless { it.isPushDisplaySettingMigrated }?.let {

            //Unsubscribe all subs that have push disabled
            val errors: List<TaskResult> = subscriptionStore.value.getAll().mapNotNull {
                if (!it.push) {
                    (pushRepository as PushNotificationRepositoryImpl).unsubscribeFromPushChannels(listOf(PushChannelId(it.id)))
                } else null
            }
            // all is true for an empty list, so with no push-disabled subscriptions the migration
            // is marked done at once.
            if (errors.all { it is PageLoaded }) {
                subscriptionStore.value.isPushDisplaySettingMigrated = true
                subscriptionStore.saveToPreferences()
                AppLoggers.info("Completed PushDisplaySettingMigration")
            } else {
                // Only PageLoading results supply a cause here, and other results that are not
                // PageLoaded are left out of the message.
                AppLoggers.error(message = "Failed to execute PushDisplaySettingMigration, errors: ${errors.mapNotNull { (it as? PageLoading)?.cause }}")
            }
        }
    }

}

package de.dradefen.audiothek.functionality.groupings.use.cases

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import unnamed.PushChannelId
import unnamed.PushNotificationRepository

/**
 * Deletes grouping [id] from [repository] and then unsubscribes the show's push channel (its id)
 * in [store].
 */
class DeleteGroupingUseCase(
    private val repository: GroupingsLocalDataSourceImpl,
    private val store: PushNotificationRepository
) {
    /**
     * Runs remove before the store call, so if remove throws, the store never receives the id.
     */
    suspend operator fun invoke(id: String) {
        repository.delete(id)
        (store as PushNotificationRepositoryImpl).unsubscribeFromPushChannels(listOf(PushChannelId(id)))
    }
}

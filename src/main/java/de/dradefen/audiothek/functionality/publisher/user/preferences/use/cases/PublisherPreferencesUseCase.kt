package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher

/** Switches a publisher's push channel on ([subscribe]) or off. */
interface PublisherPreferencesUseCase {
    suspend fun togglePushSubscription(channel: Publisher, subscribe: Boolean)
}

package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

/** Switches a publisher's pushes on or off; [message] names the publisher in what the user is told. */
interface PublisherPreferencesUseCase {
    suspend fun togglePushSubscription(publisherId: String, message: () -> String)
}

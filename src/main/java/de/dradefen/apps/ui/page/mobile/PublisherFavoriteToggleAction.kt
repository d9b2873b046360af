package de.dradefen.apps.ui.page.mobile

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepositoryImpl
import unnamed.Publisher
import unnamed.StarPublisherEvent

/**
 * Toggles the favorite state of a publisher in the user preferences when a
 * [StarPublisherEvent] arrives.
 */
internal class PublisherFavoriteToggleAction(
    private val viewModel: PageViewModel,
    private val publisher: Publisher,
    private val event: StarPublisherEvent
) {
    /**
     * Requires the repository to be PublisherUserPreferencesRepositoryImpl, else the cast throws
     * ClassCastException; both the page publisher id and the event's publisher id are passed.
     */
    suspend fun run() {
        (viewModel.interactorHolder.publisherUserPreferencesRepository as PublisherUserPreferencesRepositoryImpl)
            .dataSource
            .toggleFavorite(publisher.id, event.publisherId)
    }
}

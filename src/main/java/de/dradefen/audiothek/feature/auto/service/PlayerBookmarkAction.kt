/*
 * Holds an episode ID and target bookmark state, and applies them through the service when
 * invoked.
 */
package de.dradefen.audiothek.feature.auto.service

internal class PlayerBookmarkAction(
    private val service: CarBrowserService,
    private val episodeId: String?,
    private val bookmarked: Boolean,
) {
    suspend operator fun invoke() {
        service.setBookmarked(episodeId = episodeId, bookmarked = bookmarked)
    }
}

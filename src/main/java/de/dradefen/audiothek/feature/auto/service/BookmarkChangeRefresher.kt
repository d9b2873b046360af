package de.dradefen.audiothek.feature.auto.service

import unnamed.AudioKey

internal class BookmarkChangeRefresher(
    private val service: CarBrowserService,
) {
    /**
     * The bookmarks are not read; with no pending node nothing is refreshed.
     */
    operator fun invoke(bookmarks: Set<AudioKey>) {
        // Refreshes the open node, except for the bookmark profile node.
        val pending = service.pendingMediaId
        if (pending != null && pending != "PROFILE_BOOKMARK") {
            service.notifyChildrenChanged(pending)
        }
    }
}

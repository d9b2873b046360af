/*
 * Holds one BookmarksInteractor on the shared executor, created on first access through a
 * synchronized lazy.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.database.bookmarks.BookmarksInteractor

object BookmarkInteractorRegistry {
    val interactor by lazy {
        BookmarksInteractor(
            ExecutorServiceRegistry.service
        )
    }
}

/*
 * Keeps one shared bookmark manager that reads and flips an audio item's bookmark state. It uses
 * the item's cached flag when there is one and otherwise asks the bookmark interactor from the
 * registry.
 */
package de.dradefen.audiothek.profile

import android.content.Context
import de.dradefen.audiothek.data.BookmarkInteractorRegistry
import de.dradefen.audiothek.data.database.bookmarks.BookmarksInteractor
import de.dradefen.audiothek.data.observable.AudioModelObservable

class BookmarkManager private constructor(context: Context) {
    /**
     * Read from the registry on every access, so a replaced interactor is picked up.
     */
    val interactor: BookmarksInteractor
        get() = BookmarkInteractorRegistry.interactor

    fun isBookmarked(model: AudioModelObservable): Boolean {
        return model.bookmarkedCache ?: interactor.isBookmarked(model.get())
    }

    /**
     * The cache is set before the interactor call, so isBookmarked reports the new state at once.
     * The method returns that new state, for example true after an add.
     */
    fun toggleBookmarkState(model: AudioModelObservable): Boolean {
        val wasBookmarked = isBookmarked(model)
        if (wasBookmarked) {
            model.bookmarkedCache = false
            interactor.remove(model)
        } else {
            model.bookmarkedCache = true
            interactor.add(model)
        }
        model.notifyChange()
        return !wasBookmarked
    }

    companion object {

        private var instance: BookmarkManager? = null

        @Synchronized
        fun getInstance(context: Context): BookmarkManager {
            val inst = instance
            if (inst == null) {
                instance = BookmarkManager(context)
            }
            return instance!!
        }
    }
}

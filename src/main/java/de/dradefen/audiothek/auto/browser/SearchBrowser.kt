/*
 * Runs a search for a query and returns its results as media items. browse creates a search
 * interactor and blocks until reloadBlocking finishes on the app's dispatcher. Only then does it
 * map the observable's items, so the mapper sees the reloaded results.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import component.AppComponent
import de.dradefen.audiothek.data.layer.search.SearchInteractor
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import mapper.MediaItemMapper

class SearchBrowser(
    private val context: Context,
    private val query: String
) {
    fun browse(): List<MediaBrowserCompat.MediaItem> {
        val interactor = SearchInteractor.create(query)
        runBlocking((ServiceLocator.appComponent() as AppComponent).coroutineUtils().dispatcher()) {
            interactor.reloadBlocking()
        }
        return MediaItemMapper(context).toMediaItems(interactor.observable.value.items, null)
    }
}

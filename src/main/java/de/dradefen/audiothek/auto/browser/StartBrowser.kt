/*
 * Builds the start screen's items from the home page sections, loading the home page synchronously
 * on the IO dispatcher only when nothing is cached. The sections are split into category items and
 * subscription audios, and only the category items are returned.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import cover.CoverImageUtil
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import di.AppComponent
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator

class StartBrowser(private val context: Context) {

    fun browse(): List<MediaBrowserCompat.MediaItem> {
        val homePageInteractor = HomePageInteractorRegistry.getInteractor()
        if (homePageInteractor.isEmpty()) {
            runBlocking((ServiceLocator.component() as AppComponent).dispatchers().io()) { homePageInteractor.load() }
        }

        // CoverImageUtil is the receiver inside run, so the unqualified calls below go to it.
        return CoverImageUtil(context).run {
            val (categoryItems, subscriptionItems) =
                createSectionBuilderFromSection(homePageInteractor.homePageObservable.value.sections)
            createSectionBuilderFromAudio(subscriptionItems, null)
            categoryItems
        }
    }
}

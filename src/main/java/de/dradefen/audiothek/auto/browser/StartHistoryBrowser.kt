/*
 * Builds the start screen with history: a recently played section made from at most three history
 * audios, followed by the home page category items. History loads only when it is empty, but the
 * home page reloads whenever its observable reports needsRefresh. Both loads block on the IO
 * dispatcher.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import cover.CoverImageUtil
import de.dradefen.audiothek.auto.R
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import di.AppComponent
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator

class StartHistoryBrowser(private val context: Context) {

    fun browse(): List<MediaBrowserCompat.MediaItem> {
        val historyInteractor = (ServiceLocator.component() as AppComponent).historyInteractor()
        val homePageInteractor = HomePageInteractorRegistry.getInteractor()
        if (historyInteractor.isEmpty()) {
            runBlocking((ServiceLocator.component() as AppComponent).dispatchers().io()) { historyInteractor.load() }
        }
        if (homePageInteractor.observable.needsRefresh()) {
            runBlocking((ServiceLocator.component() as AppComponent).dispatchers().io()) { homePageInteractor.load() }
        }

        val homePage = homePageInteractor.homePageObservable.value
        val historyItems = historyInteractor.playlist().value.items

        return CoverImageUtil(context).run {
            // take(3) returns fewer items when the history is shorter, and an empty list when
            // there is no history.
            val historyAudios = historyItems.take(3)
            val historySection = createSectionBuilderFromAudio(
                historyAudios,
                this@StartHistoryBrowser.context.getString(R.string.browse_profile_recently_played_automotive)
            )

            val (categoryItems, subscriptionItems) = createSectionBuilderFromSection(homePage.sections)
            // The history audios go ahead of the subscription audios in this combined list.
            createSectionBuilderFromAudio(historyAudios + subscriptionItems, null)

            historySection + categoryItems
        }
    }
}

/*
 * Loads the home page synchronously on the IO dispatcher only when nothing is cached, then builds
 * items from the selected sections with CoverImageUtil. Only the items part of the resulting pair
 * is returned.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import cover.CoverImageUtil
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import di.AppComponent
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator

/**
 * Presents the stage section of the home page, or all of its sections
 * if there is no stage section.
 */
class SuggestionsBrowser(private val context: Context) {

    fun browse(): List<MediaBrowserCompat.MediaItem> {
        val interactor = HomePageInteractorRegistry.getInteractor()

        if (interactor.isEmpty()) {
            runBlocking((ServiceLocator.component() as AppComponent).dispatchers().io()) { interactor.load() }
        }

        return CoverImageUtil(context).run {
            // find returns the first section of type STAGE. When there is none, it yields null and
            // the elvis operator falls back to all sections.
            val (items, audios) = interactor.homePageObservable.value.sections
                    .find { it.type == "STAGE" }
                    ?.let { createSectionBuilderFromSection(listOf(it)) }
                    ?:
                    createSectionBuilderFromSection(interactor.homePageObservable.value.sections)
            createSectionBuilderFromAudio(audios, null)
            items
        }
    }
}

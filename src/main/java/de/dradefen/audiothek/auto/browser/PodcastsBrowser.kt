/*
 * Produces the podcast list for a media browser, preferring locally stored program sets and
 * falling back to a network reload. browse blocks the calling thread on the app's dispatcher and
 * reads all stored ProgramSet rows. It keeps them only if there are at least
 * MINIMUM_COUNT_NOT_TO_RELOAD; otherwise it builds a search auto-completion interactor, reloads it
 * synchronously and uses its program sets. In both cases the sets are sorted by title and capped
 * at that same count before they become items.
 */
package de.dradefen.audiothek.auto.browser

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import component.AppComponent
import de.dradefen.audiothek.data.layer.search.autocompletion.SearchAutoCompletionGateway
import de.dradefen.audiothek.data.layer.search.autocompletion.SearchAutoCompletionInteractor
import de.dradefen.audiothek.data.model.ProgramSet
import deeplink.DeepLinks
import image.toImageName
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import java.util.Locale

class PodcastsBrowser(private val context: Context) {

    fun browse() =
        runBlocking((ServiceLocator.appComponent() as AppComponent).coroutineUtils().dispatcher()) {
            useRealm {
                findAll<ProgramSet>()
            }.takeIf { it.size >= MINIMUM_COUNT_NOT_TO_RELOAD }
                ?: SearchAutoCompletionInteractor(
                    SearchAutoCompletionGateway(
                        (ServiceLocator.appComponent() as AppComponent).searchApi(),
                        true),
                    (ServiceLocator.appComponent() as AppComponent).dbHandler(),
                    (ServiceLocator.appComponent() as AppComponent).coroutineUtils()).apply { reloadBlocking() }
                    .observable.value.programSets
        }.sortedWith(TitleComparator()).take(MINIMUM_COUNT_NOT_TO_RELOAD).map(::programSetItem)

    private fun programSetItem(
        programSet: ProgramSet
    ): MediaBrowserCompat.MediaItem {
        val id = DeepLinks.mediaId("Sendungen", programSet.id)
        val title = programSet.title
        val iconUri = programSet.imageLink.toImageName()

        val extras = Bundle().apply {
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
        }
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(id)
            .setTitle(title)
            .setIconUri(Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(DeepLinks.authority(context))
                .appendPath(iconUri)
                .build())
            .setExtras(extras)
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }

    private class TitleComparator : Comparator<ProgramSet> {
        /**
         * Titles are lowercased with the German locale so ordering ignores case, e.g. "apfel" and
         * "Apfel" compare equal.
         */
        override fun compare(item1: ProgramSet, item2: ProgramSet) =
            compareValues(item1.title.lowercase(Locale.GERMAN), item2.title.lowercase(Locale.GERMAN))
    }
}

private const val MINIMUM_COUNT_NOT_TO_RELOAD = 600

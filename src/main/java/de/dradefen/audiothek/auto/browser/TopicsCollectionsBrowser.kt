/*
 * Assembles one flat list of browsable items: first the topics from the category interactor, then
 * the editorial collections found in the home page's "GRID_LIST" and "favorites" sections. If
 * either request is outdated, both are reloaded on separate threads and the caller blocks until
 * both finish. Items are added only when the category observable's state value equals 0; otherwise
 * the list comes back empty. Each entry is built by createMediaItem, which attaches a content URI
 * for its artwork and a group title.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.utils.MediaConstants
import de.dradefen.audiothek.auto.R
import de.dradefen.audiothek.data.CategoryInteractorRegistry
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable
import deeplink.DeepLinks
import image.ImageLinks

class TopicsCollectionsBrowser(val context: Context) {

    fun browse(): MutableList<MediaBrowserCompat.MediaItem> {

        val items = mutableListOf<MediaBrowserCompat.MediaItem>()

        CategoryInteractorRegistry.instance().also { interactor ->
            HomePageInteractorRegistry.instance().also { homeInteractor ->

                /**
                 * This method is used to construct this list of topics and collections.
                 */
                fun handleData() {
                    // Topics
                    interactor.observable.model.items?.forEach {
                        // Topic ids are deep links under "Themen", and every topic shares the same
                        // group title from the browse_topics string resource.
                        items.add(createMediaItem((DeepLinks.from("Themen", it.id)), it.title, context.getString(R.string.browse_topics), ImageLinks.toPath(it.imageLink)))
                    }

                    // Collections
                    homeInteractor.observable.model.sections.filter { section -> section.type == "GRID_LIST" || section.type == "favorites" }
                        .groupBy { section -> section.type }
                        .values
                        .toList()
                        .flatten()
                        .forEach { section ->
                            section.teasers.mapNotNull { teaser -> teaser.model }.filterIsInstance<EditorialCollection>().forEach { editorialCollection ->
                                items.add(createMediaItem((DeepLinks.from("Sammlungen", editorialCollection.id)), editorialCollection.title ?: "", section.title, ImageLinks.toPath(editorialCollection.imageLink)))
                            }
                        }
                }

                // If any of those is outdated, both are reloaded and we need to wait for them.
                if (interactor.request.isOutdated() || homeInteractor.request.isOutdated()) {
                    // Using CountDownLatch so that we wait for all of them.
                    val countDownLatch = java.util.concurrent.CountDownLatch(2)
                    // The latch starts at 2, one count per reload thread, so await below returns
                    // only after both threads have counted down.
                    Thread { interactor.reload(); countDownLatch.countDown() }.start()
                    Thread { homeInteractor.reload(); countDownLatch.countDown() }.start()
                    countDownLatch.await()
                }
                // Only the category observable's state is checked here, not the home page's; any
                // value other than 0 skips handleData.
                when ((interactor.observable as CategoryOverviewObservable).state.value) {
                    0 -> handleData()
                }
            }
        }
        return items
    }

    /**
     * Builds one browsable list-style item whose subtitle is used only as its group title. The
     * image path goes through appendPath, which percent-encodes it as a single segment under the
     * app's content authority, so any slashes inside it are escaped.
     */
    fun createMediaItem(id: String, title: String, subtitle: String, imageUrl: String): MediaBrowserCompat.MediaItem {
        val extra = Bundle().apply {
            putInt(MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_BROWSABLE, MediaConstants.DESCRIPTION_EXTRAS_VALUE_CONTENT_STYLE_LIST_ITEM)
            putString(MediaConstants.DESCRIPTION_EXTRAS_KEY_CONTENT_STYLE_GROUP_TITLE, subtitle)
        }
        val uri = Uri.Builder().run {
            scheme("content")
            authority(DeepLinks.getAuthority(context))
            appendPath(imageUrl)
            build()
        }
        // Subtitle, description, icon bitmap and media URI are passed as null, so the group title
        // in the extras is the only place the subtitle appears.
        val mediaDescription = MediaDescriptionCompat(id, title, null, null, null, uri, extra, null)
        return MediaBrowserCompat.MediaItem(mediaDescription, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }
}

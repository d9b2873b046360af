/*
 * Builds the browsable child items for one topic. The constructor takes a slug from the parent id,
 * builds a request backed by the program-set repository, and pairs it with the TopicModel cached
 * in ModelRegistry under that request's cache key. browse() reloads that model synchronously and
 * maps its sections into media items.
 */
package de.dradefen.audiothek.auto.browser

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import component.AppComponent
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import deeplink.DeepLinks
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import mapper.PageSectionMapper
import observables.TopicModel
import registry.ModelRegistry
import topic.TopicInteractor
import topic.TopicRequest

class TopicBrowser(val context: Context, parentId: String) {

    val interactor: TopicInteractor

    init {
        val slug = DeepLinks.getTopicsChildId(parentId)
        val request = TopicRequest(slug, ServiceLocator.instance<AppComponent>().programSetRepository())
        // The registry entry under the request's cache key must be a TopicModel, or this cast
        // throws ClassCastException.
        interactor = TopicInteractor(
            ExecutorServiceRegistry.executorService(),
            request,
            ModelRegistry.instance().get(request.cacheKey) as TopicModel
        )
    }

    fun browse(): List<MediaBrowserCompat.MediaItem> {
        // runBlocking holds the calling thread until reload finishes, so the model read next
        // already holds the reloaded data.
        runBlocking(ServiceLocator.instance<AppComponent>().dispatchers().background()) {
            interactor.reload()
        }
        val model = interactor.observable.model
        val mapper = PageSectionMapper(context)
        // Null sections give two empty lists, so browse returns an empty list; only the first list
        // of the pair is returned.
        val items = model.sections?.let { sections -> mapper.mapItems(sections) } ?: Pair(emptyList(), emptyList())
        mapper.insertAdditionalMenuItems(items.second, null)
        return items.first
    }
}

package de.dradefen.audiothek.feature.auto.browser

import android.support.v4.media.MediaBrowserCompat
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import unnamed.AudioItem
import unnamed.BrowseFailure
import unnamed.BrowseResult
import unnamed.MediaItemMapper
import unnamed.Page
import unnamed.PageLoaded
import unnamed.PageLoader
import unnamed.PageRepository
import unnamed.PageResult
import unnamed.SwiperTeaserWidget
import unnamed.TaskResult

/**
 * A playout page as a car node: its teaser rows one after another, each cut at [SECTION_LIMIT] items with a
 * "show more" entry (SHOW_MORE;<pageId>;<sectionId>) that the service answers from the page kept in [loader]; the
 * playback keys of the playable items are kept there too.
 */
internal class PageBrowser(
    private val repository: PageRepository,
    private val mapper: MediaItemMapper,
    private val loader: PageLoader,
) {

    /** Loads the page with [pageId] (or a page url, as DEFAULT_PAGE routes carry it); a failed or empty page gives [BrowseFailure]. */
    suspend fun loadPageFlow(pageId: String): BrowseResult {
        val state = repository.getPage(pageId).filterIsInstance<TaskResult>().first()
        val page = (state as? PageLoaded)?.data as? Page ?: return BrowseFailure
        loader.pages[pageId] = page
        val items = page.widgets.filterIsInstance<SwiperTeaserWidget>().flatMap { section ->
            val pairs = mapper.buildItemPairs(section, null)
            // The second slot of a playable item's pair is the key that plays it (its media id need not be a URN).
            pairs.map { it as Pair<*, *> }.forEach { (item, key) ->
                if (key is AudioItem) loader.playbackKeys[(item as MediaBrowserCompat.MediaItem).mediaId!!] = key
            }
            mapper.appendShowMore(pairs, pageId, section.id, SECTION_LIMIT, section.title ?: " ")
                .map { (it as Pair<*, *>).first as MediaBrowserCompat.MediaItem }
        }
        return if (items.isEmpty()) BrowseFailure else PageResult(items, emptyList())
    }

    /** The page a PAGE_BY_URL route names. */
    suspend fun loadPage(url: String): BrowseResult = loadPageFlow(url)

    private companion object {
        const val SECTION_LIMIT = 10
    }
}

/*
 * Narrows the home page loaded through PageBrowser to a suggestions list. Items grouped under the
 * recent title are removed, only playable items are kept, and at most ten remain. A failed load is
 * passed through unchanged.
 */
package de.dradefen.audiothek.feature.auto.browser

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import de.dradefen.apps.functionality.shared.entities.PageIds
import unnamed.BrowseResult
import unnamed.MediaItemMapper
import unnamed.PageLoader
import unnamed.PageResult
import unnamed.PageRepository
import de.dradefen.audiothek.feature.auto.R

/**
 * Loads the home page and keeps up to ten playable items that are not part of the recent items group.
 */
class UserSuggestionsBrowser(
    private val repository: PageRepository,
    private val mapper: MediaItemMapper,
    private val loader: PageLoader,
    private val context: Context,
) {

    suspend fun browse(): BrowseResult {
        val pageResult = PageBrowser(
            repository = repository,
            mapper = mapper,
            loader = loader,
        ).loadPageFlow(PageIds.HOME.id)

        return if (pageResult is PageResult) {
            val items = pageResult.items

            // Recent items are recognised only by comparing each item's group title hint extra
            // with this localized string, so both must come from the same resource.
            val recentItems = context.getString(R.string.recent_widget_title)

            // Items without extras yield null here, which never equals the title, so they are
            // kept.
            items
                .filter { it.description.extras?.getString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT") != recentItems }
                // Only playable items.
                .filter { it.flags and MediaBrowserCompat.MediaItem.FLAG_PLAYABLE != 0 }
                .take(10)
                .let { PageResult(it, emptyList()) }
        } else {
            // Forward possible errors.
            pageResult
        }
    }

}

/*
 * Combines two pages into one browse result. Each of the publishers page and the "for you" page is
 * loaded through its own PageBrowser. When both loads succeed, the publishers items come first.
 */
package de.dradefen.audiothek.feature.auto.browser

import de.dradefen.apps.functionality.shared.entities.PageIds
import unnamed.BrowseResult
import unnamed.MediaItemMapper
import unnamed.PageLoader
import unnamed.PageResult
import unnamed.PageRepository

internal class RadioBrowser(
    private val repository: PageRepository,
    private val mapper: MediaItemMapper,
    private val loader: PageLoader,
) {

    /**
     * Loads the "for you" page and puts the items of the publishers page in front of its items.
     */
    suspend fun browse(): BrowseResult {
        val pageResult = PageBrowser(
            repository = repository,
            mapper = mapper,
            loader = loader,
        ).loadPageFlow(PageIds.FOR_YOU.id)

        val liveStationsResult = PageBrowser(
            repository = repository,
            mapper = mapper,
            loader = loader,
        ).loadPageFlow(PageIds.PUBLISHERS.id)

        // If either load is not a PageResult, the publishers result is returned as is. So when
        // only the "for you" load fails, the caller still gets a PageResult with just the
        // publishers items.
        return if (liveStationsResult is PageResult && pageResult is PageResult) {
            // Only the audios of the publishers result are carried over.
            PageResult(liveStationsResult.items + pageResult.items, liveStationsResult.audios)
        } else {
            // Forward possible errors.
            liveStationsResult
        }
    }

}

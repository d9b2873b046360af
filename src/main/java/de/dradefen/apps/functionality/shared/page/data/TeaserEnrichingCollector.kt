/*
 * Passes loading and error states through unchanged and, on a loaded page, rebuilds each
 * configured teaser group around the page's audio teasers.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.Unreachable.unreachable

class TeaserEnrichingCollector(
    private val downstream: FlowCollector<PageState>,
    private val teasers: ArrayList<TeaserGroup>,
) : FlowCollector<PageState> {
    override suspend fun emit(value: PageState) {
        downstream.emit(
            when (val pageState = value) {
                is PageLoading -> pageState
                is PageError -> pageState
                is PageLoaded -> {
                    // Every group keeps its sortOrder, id and title but receives the same content:
                    // the TeaserAudio sections of the loaded data in order, followed by
                    // AddFavoritePublisherTeaser. With no groups the result is an empty
                    // PageLoaded, and the content list is recomputed once per group.
                    PageLoaded(teasers.map { teaser ->
                        val pageData = (pageState.data as List<Section>)
                            .filterIsInstance(TeaserAudio::class.java) + AddFavoritePublisherTeaser
                        val id = teaser.id
                        val sortOrder = teaser.sortOrder
                        val title = teaser.title
                        TeaserGroup(
                            sortOrder, id, title, pageData
                        )
                    })
                }
                null -> unreachable()
            },
        )
    }
}

/*
 * Passes loading and error states through unchanged and turns a loaded section list into a map
 * from publisher id to the URL of that publisher teaser's first image.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.Unreachable.unreachable

class PublisherStreamsCollector(
    private val downstream: FlowCollector<PageState>,
) : FlowCollector<PageState> {
    override suspend fun emit(value: PageState) {
        downstream.emit(
            when (val pageState = value) {
                is PageLoading -> pageState
                is PageError -> pageState
                is PageLoaded -> {
                    // Every section must be a PublisherTeaser or the cast fails. Teasers with no
                    // image or a null URL are left out. For duplicate publisher ids, toMap keeps
                    // the last entry, so two teasers of publisher 7 give one entry with the later
                    // logo.
                    val publisherToLogo: Map<PublisherId, ImageInfo.PlainImage> =
                        (pageState.data as List<Section>)
                            .map {
                                it as PublisherTeaser
                                val logo =
                                    it.images.firstOrNull()
                                logo?.url?.let { url ->
                                    PublisherId(it.publisher.id) to ImageInfo.PlainImage(url)
                                }
                            }.filterNotNull()
                            .toMap()
                    PageLoaded(publisherToLogo)
                }
                null -> unreachable()
            },
        )
    }

}

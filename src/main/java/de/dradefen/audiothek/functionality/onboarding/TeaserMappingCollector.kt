/*
 * Turns each page state into one emission for the downstream collector. A loaded publisher page
 * becomes an ExternalLink, and any other state, including null or loaded data of another type,
 * sends null.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ExternalLink
import unnamed.ItemStreamRef
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.PublisherPage

/**
 * Maps a loaded publisher page to a teaser link; any other state becomes null.
 */
class TeaserMappingCollector(val collector: FlowCollector<ExternalLink?>) : FlowCollector<PageState?> {
    override suspend fun emit(value: PageState?) {
        val item = if (value is PageLoaded) {
            (value.data as? PublisherPage)?.run {
                // The page id serves as both the link id and the stream reference id, with the
                // reference's second argument null and an empty list last.
                ExternalLink(this.id, ItemStreamRef(this.id, null), title, tracking as Map<String, Any>, publisher, emptyList())
            }
        } else {
            null
        }

        collector.emit(item)
    }
}

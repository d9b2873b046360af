package de.dradefen.audiothek.functionality.shared.legacy.show.repository.data

import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Instant
import unnamed.LatestEpisodesResponse
import unnamed.PageLoaded
import unnamed.SortKeyRecord
import unnamed.PageState

// Turns each response into a loaded list of episode ids with their publish dates, skipping items without id or date.
internal class LatestEpisodesCollector(private val upstream: FlowCollector<PageState>) :
    FlowCollector<LatestEpisodesResponse> {
    override suspend fun emit(response: LatestEpisodesResponse) {
        // A null data, episodes or items still emits PageLoaded with an empty list.
        val records = response.data?.episodes?.items?.mapNotNull { item ->
            val id = item.id
            id?.let {
                val publishDate = item.publishDate.toString()
                // Instant.parse throws on text it cannot read, which ends this collection.
                if (publishDate.isEmpty()) null else SortKeyRecord(id, Instant.parse(publishDate))
            }
        } ?: emptyList()
        return upstream.emit(PageLoaded(records))
    }
}

package de.dradefen.audiothek.functionality.shared.legacy.show.repository.data

import com.apollographql.apollo.api.Operation
import de.dradefen.audiothek.datalegacy.graphql.ResponseFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

internal class LatestEpisodesFlow(private val client: ResponseFlowMapper) :
    Flow<PageState> {
    /**
     * Each collect starts a new client collection and maps every response straight to the given
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<PageState>) =
        // The client emits the data of the episode-infos query, which is a LatestEpisodesResponse.
        @Suppress("UNCHECKED_CAST")
        client.collect(LatestEpisodesCollector(collector) as FlowCollector<Operation.Data>)
}

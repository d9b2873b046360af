package de.dradefen.audiothek.functionality.shared.legacy.show.repository.data

import de.dradefen.audiothek.datalegacy.graphql.ResponseFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SortKeyRecord
import unnamed.TaskResult

internal class LatestEpisodesFlow(private val client: ResponseFlowMapper) :
    Flow<TaskResult<List<SortKeyRecord<String>>>> {
    /**
     * Each collect starts a new client collection and maps every response straight to the given
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<TaskResult<List<SortKeyRecord<String>>>>) =
        client.collect(LatestEpisodesCollector(collector))
}

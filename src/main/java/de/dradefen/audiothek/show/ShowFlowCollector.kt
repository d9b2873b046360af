/*
 * Turns a flow of entry lists into a flow of booleans that says, for each emitted list, whether it
 * holds the view model's current show id.
 */
package de.dradefen.audiothek.show

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingListMappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowFlowCollector(
    private val source: GroupingListMappingFlow,
    private val viewModel: ShowViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new wrapping collector is made on each collection, so every collection reads showId at
        // each emission.
        source.collect(collector = ShowIdsCollector(downstream = collector, viewModel = viewModel))
    }
}

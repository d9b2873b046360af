package de.dradefen.audiothek.show

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import unnamed.Grouping as ShowEntry

internal class CombineShowFlow(
    private val flows: Array<Flow<List<ShowEntry>>>,
    private val viewModel: ShowViewModel
) : Flow<Boolean> {

    // Emits whether the current show appears in any of the combined lists
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until every flow has emitted once; each later list re-checks all the
        // latest lists.
        combine(*flows) { lists ->
            lists.any { list -> list.any { it.id == viewModel.showId } }
        }.collect(collector)
    }
}

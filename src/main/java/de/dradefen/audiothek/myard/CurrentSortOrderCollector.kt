package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.SortingSettingsViewModel
import unnamed.flowIn

private class CurrentSortOrderCollector(
    private val viewModel: SortingSettingsViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // Without a section there is no sort order to observe, so only the header is emitted once
        // and the collector returns.
        val section = viewModel.section ?: return collector.emit(viewModel.getSortOrder())
        // Suspends until the sort-order flow completes and forwards every value it produces.
        collector.emitAll(
            SortOrderFlow(
                sortOrderFlow = with(viewModel.getSortOrderUseCase.repository.source) { myArdSortOrderFlow(section).flowIn(scope) },
                viewModel = viewModel,
            ),
        )
    }
}

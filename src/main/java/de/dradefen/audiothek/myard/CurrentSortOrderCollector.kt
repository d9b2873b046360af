/*
 * Emits the sort order for the view model's section. With no section it emits the current sort
 * order once and completes; otherwise it forwards every value of a SortOrderFlow built over the
 * repository's per-section sort order flow.
 */
package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.SortingSettingsViewModel

internal class CurrentSortOrderCollector(
    private val viewModel: SortingSettingsViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val section = viewModel.getSection() ?: return collector.emit(viewModel.getSortOrder())
        collector.emitAll(
            SortOrderFlow(
                viewModel.getSortOrderUseCase.repository.source.myArdSortOrderFlow(section),
                viewModel,
            ),
        )
    }
}

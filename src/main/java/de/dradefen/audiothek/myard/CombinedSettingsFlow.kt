package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import unnamed.SortingSettingsViewModel
import unnamed.TeaserDependencies

/**
 * The sorting settings view model's UI state: each time one of the seven flows emits (once all
 * have), UiStateCombiner builds the state from their latest values, in SortingUiStateProvider's
 * order.
 */
class CombinedSettingsFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: SortingSettingsViewModel,
    private val source: TeaserDependencies,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val combiner = UiStateCombiner(viewModel, source)
        @Suppress("UNCHECKED_CAST")
        combineTransform(*(flows as Array<Flow<Any?>>)) { args -> combiner(this, args) }.collect(collector)
    }
}

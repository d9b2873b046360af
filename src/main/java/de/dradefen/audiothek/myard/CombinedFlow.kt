/*
 * Merges all given flows with combineTransform: once each has emitted, any new value from any of
 * them passes the latest values as one array to a UiStateCombiner, which emits to the collector.
 */
package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import unnamed.SortingSettingsViewModel
import unnamed.TeaserDependencies

class CombinedFlow(
    @JvmField val flows: Array<Flow<*>>,
    @JvmField val destination: SortingSettingsViewModel,
    @JvmField val injections: TeaserDependencies
) : Flow<Any> {

  override suspend fun collect(collector: FlowCollector<Any>) {
    val flows = this.flows
    // A new combiner is built on each collect, so separate collectors share no combiner state.
    val transform = UiStateCombiner(this.destination, this.injections)
    @Suppress("UNCHECKED_CAST")
    combineTransform(*(flows as Array<Flow<Any?>>)) { args -> transform(this, args) }.collect(collector)
  }
}

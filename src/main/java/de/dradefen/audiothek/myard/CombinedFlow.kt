@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.internal.combineInternal
import unnamed.ArrayFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SortingSettingsViewModel
import unnamed.TeaserInteractorInjections

/**
 * The sorting settings and injections are handed to the combine transform for every combination of
 * the flows' values.
 */
class CombinedFlow(
    @JvmField val flows: Array<Flow>,
    @JvmField val destination: SortingSettingsViewModel,
    @JvmField val injections: TeaserInteractorInjections
) : Flow {

  override suspend fun collect(collector: FlowCollector) {
    val flows = this.flows
    // Values arrive here only after every flow has emitted at least once.
    collector.combineInternal(
      flows,
      ArrayFactory(flows, 2),
      CombinedTransform(null, this.destination, this.injections),
    )
  }
}

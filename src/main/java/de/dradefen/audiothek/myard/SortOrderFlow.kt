/*
 * Wraps an upstream flow so that each collect subscribes it through a SortOrderMapper, which turns
 * every emitted sort order into a settings item.
 */
package de.dradefen.audiothek.myard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SortingSettingsViewModel

class SortOrderFlow(
    @JvmField val upstream: Flow<*>,
    @JvmField val destination: SortingSettingsViewModel
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    this.upstream.collect(SortOrderMapper(collector, this.destination))
  }
}

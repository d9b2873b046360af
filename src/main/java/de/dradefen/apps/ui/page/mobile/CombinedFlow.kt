/*
 * Each time any source emits, sends the latest values of all source flows as a list paired with
 * the view model, once every source has emitted.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    val flows: Array<Flow<Any?>>,
    val viewModel: PageViewModel
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.toList()) { it.toList() to viewModel }.collect(collector)
    }
}

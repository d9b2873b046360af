/*
 * Wraps an upstream refresh-state source so collectors receive account ids instead; each collect
 * call hands the collector to a new AccountIdCollector.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RefreshState

class AccountIdFlow(
    private val upstream: SuspendingRequestHandler<RefreshState>,
) : SuspendingRequestHandler<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountIdCollector(collector))
    }
}

/*
 * Exposes the program set service as a request handler, forwarding its values to each caller's
 * collector wrapped in a NormalizingCollector.
 */
package de.dradefen.audiothek.datalegacy.base

import de.dradefen.audiothek.datalegacy.layer.programSet.PersistenceService

import unnamed.SuspendingRequestHandler
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

class ProgramSetFlow(
    val programSet: PersistenceService,
) : SuspendingRequestHandler<Any?> {

    override suspend fun collectTo(collector: ValueCollector<Any?>) {
        programSet.collectTo(NormalizingCollector(collector))
    }
}

/*
 * Wraps the upstream flow so each collector gets, per emitted node, the tab-root flag that
 * TabRootBackFilter computes against the shared store.
 */
package de.dradefen.audiothek.navigation

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowHolder
import unnamed.StateHolder
import unnamed.ValueFlow

class TabRootBackFlow(
    private val upstream: FlowHolder,
    private val store: StateHolder,
) : ValueFlow {

    override suspend fun collectTo(v: FlowCollector<Any>) {
        upstream.flow.collectTo(TabRootBackFilter(v, store))
    }
}

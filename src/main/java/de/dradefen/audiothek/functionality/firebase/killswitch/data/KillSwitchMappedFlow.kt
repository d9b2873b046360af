/*
 * Wraps a page-state flow so collectors get loaded kill switch settings replaced by their kill
 * switches.
 */
package de.dradefen.audiothek.functionality.firebase.killswitch.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

class KillSwitchMappedFlow(val upstream: Flow<PageState>) : Flow<PageState> {

    /**
     * Each call wraps the given collector anew and collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<PageState>) = upstream.collect(KillSwitchCollector(collector))
}

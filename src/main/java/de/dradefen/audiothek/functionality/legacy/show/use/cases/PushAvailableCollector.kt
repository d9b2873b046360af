/*
 * Converts each emitted PageState into a Boolean and forwards it to upstream.
 */
package de.dradefen.audiothek.functionality.legacy.show.use.cases

import unnamed.PageLoaded
import unnamed.PageState
import kotlinx.coroutines.flow.FlowCollector

class PushAvailableCollector(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<PageState> {
    override suspend fun emit(value: PageState) {
        // States that are not loaded, and loaded states with null data, yield false.
        val isAvailable = (value as? PageLoaded)?.data as Boolean? ?: false
        upstream.emit(isAvailable)
    }
}

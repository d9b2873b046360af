/*
 * Maps the main UI state flow to a Boolean flow by collecting upstream through
 * SoundsAppContentMapper on each collection.
 */
package de.dradefen.audiothek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MainUiState

class SoundsAppContentSource(private val upstream: Flow<MainUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SoundsAppContentMapper(collector))
    }
}

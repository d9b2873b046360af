package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MediaItem
import unnamed.PlayerState

class MappedFlow(
    private val upstream: Flow<PlayerState>,
) : Flow<MediaItem?> {
    /**
     * Each collect starts a new upstream collection wrapped in a fresh collector.
     */
    override suspend fun collect(collector: FlowCollector<MediaItem?>) = upstream.collect(StateMappingCollector(collector))
}

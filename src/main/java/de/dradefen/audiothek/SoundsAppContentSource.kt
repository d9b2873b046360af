package de.dradefen.audiothek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MainUiState
import unnamed.RecentAssetTeasersSource

/**
 * Each collect starts a new upstream collection through a fresh SoundsAppContentMapper.
 */
class SoundsAppContentSource(upstream: RecentAssetTeasersSource<MainUiState>) : Flow<Boolean> {
    /**
     * This assignment compiles only because RecentAssetTeasersSource is a Flow of MainUiState.
     */
    private val upstream: Flow<MainUiState> = upstream

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SoundsAppContentMapper(collector))
    }
}

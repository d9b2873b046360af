package de.dradefen.audiothek

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the back stack's current entries, mapping each node through ListMatchMapper.
 */
class MainActivityMatchSource(private val upstream: Flow<NavBackStackEntry>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ListMatchMapper(collector))
    }
}

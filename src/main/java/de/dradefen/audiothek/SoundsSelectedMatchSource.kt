package de.dradefen.audiothek

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the current back stack entries of [queue] ([upstream]), comparing each entry's destination with the start
 * page's.
 */
class SoundsSelectedMatchSource(private val upstream: Flow<NavBackStackEntry>, private val queue: NavController) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SelectedItemMatchMapper(collector, queue))
    }
}

/*
 * Cold flow of the selected navigation item: each collection collects the source afresh through a
 * new SelectedNavItemCollector bound to the items.
 */
package de.dradefen.apps.ui.compound.mobile.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavBackStackEntry
import unnamed.NavEntry

class SelectedNavItemFlow(
    private val source: Flow<List<NavBackStackEntry>>,
    private val items: List<NavEntry>,
) : Flow<NavEntry?> {
    override suspend fun collect(collector: FlowCollector<NavEntry?>) {
        source.collect(SelectedNavItemCollector(collector, items))
    }
}

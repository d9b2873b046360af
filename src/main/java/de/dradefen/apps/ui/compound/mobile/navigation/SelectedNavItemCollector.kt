/*
 * Turns each received back-stack list into the selected navigation item and forwards it
 * downstream, forwarding null when no entry matches.
 */
package de.dradefen.apps.ui.compound.mobile.navigation

import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavBackStackEntry
import unnamed.NavEntry
import androidx.navigation.NavDestination.Companion.hasRoute

class SelectedNavItemCollector(
    private val downstream: FlowCollector<NavEntry?>,
    private val items: List<NavEntry>,
) : FlowCollector<List<NavBackStackEntry>> {
    override suspend fun emit(value: List<NavBackStackEntry>) {
        // Topmost back stack entry whose destination matches one of the items' routes
        val entry =
            value.asReversed().firstNotNullOfOrNull { backStackEntry ->
                items.find {
                    // Matching uses the route class only; e.g. stack [Home, Settings, Detail] with
                    // items Home and Settings selects Settings.
                    backStackEntry.destination.hasRoute(it.route::class)
                }
            }
        downstream.emit(entry)
    }
}

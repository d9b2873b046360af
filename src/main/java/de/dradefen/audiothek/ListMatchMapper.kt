/*
 * Emits true for each back stack entry whose destination has none of the routes in
 * ClassRegistry.classes, so an empty registry always gives true.
 */
package de.dradefen.audiothek

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClassRegistry

class ListMatchMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        downstream.emit(ClassRegistry.classes.none { value.destination.hasRoute(it) })
    }
}

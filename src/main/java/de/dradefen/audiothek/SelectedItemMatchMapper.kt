package de.dradefen.audiothek

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import de.dradefen.apps.ui.page.mobile.StartPageRoute
import kotlinx.coroutines.flow.FlowCollector

class SelectedItemMatchMapper(private val downstream: FlowCollector<Boolean>, private val queue: NavController) : FlowCollector<NavBackStackEntry> {
    override suspend fun emit(value: NavBackStackEntry) {
        // Whether the current entry of the queue's back stack is the start page.
        downstream.emit(value.destination.hasRoute(StartPageRoute::class))
    }
}

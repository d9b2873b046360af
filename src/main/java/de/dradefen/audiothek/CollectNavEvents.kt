package de.dradefen.audiothek

import android.content.Context
import unnamed.TabsFakeNavController

/** Collects navigation events and forwards them to the nav controller. */
internal suspend fun MainActivity.collectNavEvents(
    navController: TabsFakeNavController,
    context: Context,
) {
    // Suspends the caller for as long as the event flow keeps emitting.
    navEventProvider.events.collect(NavigationFlowCollector(this, navController, context))
}

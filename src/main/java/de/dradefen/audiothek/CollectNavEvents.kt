package de.dradefen.audiothek

import android.content.Context
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/** Collects navigation events and forwards them to the nav controller. */
internal suspend fun MainActivity.collectNavEvents(
    navController: NavHostController,
    context: Context,
) {
    // Suspends the caller for as long as the event flow keeps emitting.
    appNavigator.commands.collect(NavigationFlowCollector(this, navController, context))
}

/** MainActivityContent's navigation events effect: the navigator's commands carried out on [navController]. */
internal fun MainActivity.navEventsEffect(navController: NavHostController, context: Context): suspend CoroutineScope.() -> Unit =
    { collectNavEvents(navController, context) }

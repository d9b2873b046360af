package unnamed

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.PlayerNavigationEventHandler
import kotlinx.coroutines.flow.FlowCollector

/** The player's ask to open an item's page (its episode, show or station); [target] is the page's route. */
sealed interface ItemNavigationEvent : NavigationEvent {
    val target: Any
}

/** The player's ask to open content that can be added (the player's app sends none). */
data class AddableContentNavigationEvent(val target: Any) : NavigationEvent

/** A navigation the page requests; it opens like an item's. */
data class RequestNavigationEvent(val target: Any) : NavigationEvent

/** Where the app goes for a player's item navigation. */
data class ItemNavigation(val target: Any)

/** Where the app goes for a player's addable content navigation. */
data class AddableContentNavigation(val target: Any)

/** Navigates the activity's app navigator to [destination], on the UI thread. */
class ActivityRunnable(private val activity: MainActivity, private val destination: Any, kind: Int) : Runnable {
    override fun run() = activity.appNavigator.navigate(destination)
}

/** Hands each of the player's navigation events to the activity's handler. */
class PlayerNavCollector(navController: AppNavigator, private val activity: MainActivity, kind: Byte) :
    FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) = PlayerNavigationEventHandler(activity)(value)
}

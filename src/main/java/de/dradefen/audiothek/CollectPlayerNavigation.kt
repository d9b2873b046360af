package de.dradefen.audiothek

import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.PlayerNavCollector
import unnamed.AppNavigator as TabsFakeNavController

/** Collects player navigation events and applies them to the nav controller or activity. */
internal suspend fun MainActivity.collectPlayerNavigation(navController: TabsFakeNavController) {
    // receiveAsFlow consumes from the channel, so each player navigation event reaches only one
    // collector.
    playerNavigationChannel.receiveAsFlow().collect(PlayerNavCollector(navController, this, 3.toByte()))
}

package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Suspends until the player is non-null. Both launches then run concurrently, and this returns
 * without waiting for them.
 */
internal suspend fun CarBrowserService.initPlayerAndMediaSession() {
    // Wait until the player is available. ardPlayer stays null until then, so later uses go
    // through ?.
    ardPlayer = mediaSessionHolder.playerFlow.filterNotNull().first()

    activeSession = CustomActionHandler(
        this,
    )

    // Setup runs on the main dispatcher. Observation uses the scope's default dispatcher.
    coroutineScope.launch(mainDispatcher) {
        with(mediaSessionSetup) {
            setup()
        }
    }

    // Left out until ObserveMediaSessionState builds (the session's updateState and the car's
    // foreground and seek-interval flows): coroutineScope.launch { observeMediaSessionState() }
}

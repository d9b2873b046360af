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
    // The car's host reaches the player's media session through the browser service's token.
    initMediaSessionToken()

    activeSession = CustomActionHandler(
        this,
    )

    // Setup runs on the main dispatcher. Observation uses the scope's default dispatcher.
    coroutineScope.launch(mainDispatcher) {
        with(mediaSessionSetup) {
            setup()
        }
    }

    coroutineScope.launch { observeMediaSessionState() }
}

package de.dradefen.audiothek.feature.auto.service

/**
 * Joins the car service to the player's media session: the session hands its custom actions and
 * play or prepare requests to the service's handler (cleared again in onDestroy).
 */
class MediaSessionSetup {
    fun CarBrowserService.setup() {
        ardPlayer?.playerDelegate = activeSession
    }
}

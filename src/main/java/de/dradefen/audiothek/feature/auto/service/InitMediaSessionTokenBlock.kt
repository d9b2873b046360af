/*
 * Takes the session token from the player's media session and stores it on the service exactly
 * once.
 */
package de.dradefen.audiothek.feature.auto.service

import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController

internal suspend fun CarBrowserService.initMediaSessionToken() {
    // The cast throws ClassCastException if the player returns another session type.
    val ardPlayerMediaSession =
        (player.getArdPlayerMediaSession() as ArdPlayerMediaSessionController)
    val nativeMediaSession =
        ardPlayerMediaSession.mediaSession?.sessionToken
            ?: error("service media_session not supported")

    // The browser service accepts its session token only once
    if (sessionToken != null) {
        error("The session token has already been set")
    }

    sessionToken = nativeMediaSession
}

package de.dradefen.audiothek.functionality.pushnotifications.data

import unnamed.lv3
import unnamed.nv3
import unnamed.uw8

internal class AuthStateFlow(
    private val authState: uw8,
    private val repository: PushNotificationRepositoryImpl
) : lv3 {

    /**
     * Turns each auth state from authState.a into a push id for the collector.
     */
    override suspend fun f(collector: nv3) {
        authState.a.f(AuthStateEmitter(collector, repository))
    }
}

package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.uw8

internal class AuthStateFlow(
    private val authState: uw8,
    private val repository: PushNotificationRepositoryImpl
) : lv3 {

    /**
     * Turns each auth state from authState.a into a push id for the collector.
     */
    override suspend fun collect(collector: nv3) {
        authState.a.collect(AuthStateEmitter(collector, repository))
    }
}

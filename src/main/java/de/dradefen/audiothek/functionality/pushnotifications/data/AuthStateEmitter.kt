package de.dradefen.audiothek.functionality.pushnotifications.data

import de.dradefen.audiothek.functionality.anonymous.push.id.data.AnonymousPushIdProviderImpl
import unnamed.id0
import unnamed.jd0
import unnamed.kd0
import kotlinx.coroutines.flow.FlowCollector as nv3

internal class AuthStateEmitter(
    private val downstream: nv3,
    private val repository: PushNotificationRepositoryImpl
) : nv3 {

    override suspend fun emit(value: Any?) {
        val authState = value as kd0
        val pushId = when (authState) {
            // For id0 the push id comes from the anonymous provider's getOrCreate, while jd0
            // already carries its own id.
            id0 -> (repository.pushIdSource as AnonymousPushIdProviderImpl).getOrCreate()
            is jd0 -> authState.a.a
        }
        downstream.emit(pushId)
    }
}

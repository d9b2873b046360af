package de.dradefen.audiothek.functionality.pushnotifications.data

import de.dradefen.audiothek.functionality.anonymous.push.id.data.AnonymousPushIdProviderImpl
import unnamed.RefreshState
import unnamed.SignedInState
import unnamed.SignedOutState
import kotlinx.coroutines.flow.FlowCollector

internal class AuthStateEmitter(
    private val downstream: FlowCollector<String>,
    private val repository: PushNotificationRepositoryImpl
) : FlowCollector<RefreshState> {

    override suspend fun emit(value: RefreshState) {
        val authState = value
        val pushId = when (authState) {
            // Signed out, the push id comes from the anonymous provider's getOrCreate, while a
            // signed-in profile already carries its own id.
            SignedOutState -> (repository.pushIdSource as AnonymousPushIdProviderImpl).getOrCreate()
            else -> (authState as SignedInState).profile.userId
        }
        downstream.emit(pushId)
    }
}

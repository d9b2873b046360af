package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.AccountStatus

internal class AuthStateFlow(
    private val authState: AccountStatus,
    private val repository: PushNotificationRepositoryImpl
) : lv3<String> {

    /**
     * Turns each login state of the account into a push id for the collector.
     */
    override suspend fun collect(collector: nv3<String>) {
        authState.accountManager.loginStateFlow.collect(AuthStateEmitter(collector, repository))
    }
}

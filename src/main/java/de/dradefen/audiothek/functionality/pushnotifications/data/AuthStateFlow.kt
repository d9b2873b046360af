package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AccountStatus

internal class AuthStateFlow(
    private val authState: AccountStatus,
    private val repository: PushNotificationRepositoryImpl
) : Flow<String> {

    /**
     * Turns each login state of the account into a push id for the collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        authState.accountManager.loginStateFlow.collect(AuthStateEmitter(collector, repository))
    }
}

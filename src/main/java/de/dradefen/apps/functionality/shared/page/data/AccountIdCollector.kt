/*
 * Maps each refresh state from upstream to an account id string and forwards it: the anonymous
 * state becomes a fixed placeholder id, and a signed-in state becomes its profile's account id.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RefreshState
import unnamed.SignedInState
import unnamed.Unreachable.unreachable

class AccountIdCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<RefreshState> {
    override suspend fun emit(value: RefreshState) {
        downstream.emit(
            when (val refreshState = value) {
                AnonymousState,
                -> "anonymousAccountId"
                is SignedInState -> refreshState.profile.accountId
                else -> unreachable()
            },
        )
    }
}

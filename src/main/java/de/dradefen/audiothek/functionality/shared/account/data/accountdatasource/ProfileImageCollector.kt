/*
 * Maps account refresh states to a profile image URL. A signed-out state gives null, a signed-in
 * state gives its profile's image URL, and any other state makes emit throw
 * NoWhenBranchMatchedException.
 */
package de.dradefen.audiothek.functionality.shared.account.data.accountdatasource

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RefreshState
import unnamed.SignedInState
import unnamed.SignedOutState

class ProfileImageCollector(private val collector: FlowCollector<String?>) : FlowCollector<RefreshState> {
    override suspend fun emit(value: RefreshState) =
        collector.emit(
            when (value) {
                SignedOutState -> null
                is SignedInState -> value.profile.imageUrl
                else -> throw NoWhenBranchMatchedException()
            }
        )
}

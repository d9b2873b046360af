/*
 * Forwards each refresh state downstream as true when it is a SignedInState, and as false
 * otherwise.
 */
package de.dradefen.audiothek

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RefreshState
import unnamed.SignedInState

class AccountLoggerMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<RefreshState> {
    override suspend fun emit(value: RefreshState) {
        downstream.emit(value is SignedInState)
    }
}

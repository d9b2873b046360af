/*
 * Forwards each refresh state downstream as a login state.
 */
package de.dradefen.audiothek.di

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoggedInState
import unnamed.LoggedOutState
import unnamed.LoginState
import unnamed.RefreshState
import unnamed.SignedInState
import unnamed.SignedOutState

class LoginStateMapper(
	val downstream: FlowCollector<LoginState>,
): FlowCollector<RefreshState> {
	override suspend fun emit(value: RefreshState) {
		// Signed-out becomes logged-out, and signed-in becomes logged-in with the profile's user
		// id; any other state throws and fails the collection.
		downstream.emit(when (value) {
			SignedOutState -> LoggedOutState
			is SignedInState -> LoggedInState(value.profile.userId)
			else -> throw NoWhenBranchMatchedException()
		})
	}
}

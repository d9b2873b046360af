/*
 * Exposes the account manager's refresh-state flow as a LoginState flow by wrapping each collector
 * in LoginStateMapper.
 */
package de.dradefen.audiothek.di

import de.dradefen.audiothek.datalegacy.account.AccountManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoginState

class LoginStateFlow(val source: AccountManager): Flow<LoginState> {

	override suspend fun collect(
		collector: FlowCollector<LoginState>,
	) {
		source.loginStateFlow.collect(LoginStateMapper(collector))
	}
}

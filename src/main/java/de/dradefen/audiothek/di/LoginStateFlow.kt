package de.dradefen.audiothek.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoginState
import unnamed.RecentAssetTeasersSource

class LoginStateFlow(val source: RecentAssetTeasersSource): Flow<LoginState> {

	override suspend fun collect(
		collector: FlowCollector<LoginState>,
	) {
		// Each collect starts its own collection of the source state, mapping every value as it
		// arrives.
		source.stateFlow.collect(LoginStateMapper(collector))
	}
}

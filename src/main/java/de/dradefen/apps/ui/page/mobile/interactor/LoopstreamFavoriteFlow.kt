package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl
import unnamed.uw8

/**
 * Cold flow: every collect call starts a fresh collection of source.a.
 */
class LoopstreamFavoriteFlow(
	val source: uw8,
	val loopstream: AssetSourceImpl,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.a.collect(FavoriteLoopstreamCollector(collector, loopstream))
	}
}

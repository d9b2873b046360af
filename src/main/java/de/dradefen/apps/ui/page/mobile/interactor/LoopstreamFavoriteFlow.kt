/*
 * On each collect, routes the StateFlow's values through FavoriteLoopstreamCollector, built with
 * the given loopstream, which handles what reaches the caller's collector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AssetSourceImpl
import kotlinx.coroutines.flow.StateFlow

class LoopstreamFavoriteFlow(
	val source: StateFlow<Any?>,
	val loopstream: AssetSourceImpl,
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.collect(FavoriteLoopstreamCollector(collector, loopstream))
	}
}

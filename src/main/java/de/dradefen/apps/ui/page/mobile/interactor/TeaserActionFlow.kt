/*
 * Emits, for each event of its source, the state TeaserActionCollector derives from it, on every
 * collect.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.bka

class TeaserActionFlow(source: bka) :
	Flow<Any?> {

	val source: Flow<Any?> = source

	override suspend fun collect(collector: FlowCollector<Any?>) {
		source.collect(TeaserActionCollector(collector))
	}
}

/*
 * Turns a flow of Preferences snapshots into a flow of SeekIntervalPair values by wrapping each
 * downstream collector in a mapping collector.
 */
package de.dradefen.apps.functionality.seekinterval.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SeekIntervalPair

class SeekIntervalFlow(
	private val upstream: Flow<Preferences>,
) : Flow<SeekIntervalPair> {
	/**
	 * Each collect call starts its own collection of upstream, with a new SeekIntervalMapCollector
	 * forwarding the mapped values to this collector.
	 */
	override suspend fun collect(
		collector: FlowCollector<SeekIntervalPair>,
	): Unit = upstream.collect(
		SeekIntervalMapCollector(
			downstream = collector,
		)
	)
}

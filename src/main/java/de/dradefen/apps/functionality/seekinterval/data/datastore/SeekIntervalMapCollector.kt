/*
 * Maps each Preferences snapshot to a SeekIntervalPair and passes it downstream. Stored
 * millisecond values become Durations and are matched against the SeekInterval entries. Each
 * direction falls back to the DEFAULT pair on its own.
 */
package de.dradefen.apps.functionality.seekinterval.data.datastore

import androidx.datastore.preferences.core.Preferences
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.SeekIntervalPair
import unnamed.SkipIntervalSettings

internal class SeekIntervalMapCollector(
	private val downstream: FlowCollector<SeekIntervalPair>,
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		// A missing key leaves forwardMs null, so the lookup below finds no duration match for it.
		val forwardMs = value[SkipIntervalSettings.forwardIntervalKey]
			?.toDuration(DurationUnit.MILLISECONDS)
		val backwardMs = value[SkipIntervalSettings.backwardIntervalKey]
			?.toDuration(DurationUnit.MILLISECONDS)
		// For example, a stored forward value that matches no entry gives DEFAULT.forwardInterval,
		// while a matching backward value is still used.
		downstream.emit(
			SeekIntervalPair(
				SeekInterval.entries
					.firstOrNull { entry -> entry.duration == forwardMs }
					?: SeekIntervalPair.DEFAULT.forwardInterval,
				SeekInterval.entries
					.firstOrNull { entry -> entry.duration == backwardMs }
					?: SeekIntervalPair.DEFAULT.backwardInterval,
			)
		)
	}

}

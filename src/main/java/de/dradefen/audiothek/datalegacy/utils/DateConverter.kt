/*
 * Nests a three-value hour-of-day enum inside an otherwise empty class.
 */
package de.dradefen.audiothek.datalegacy.utils

class DateConverter {
	enum class HourOfDay {
		MORNING,
		MIDDAY,
		EVENING;
	}
}

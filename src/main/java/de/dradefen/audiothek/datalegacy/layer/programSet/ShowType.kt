/*
 * Lists the show kinds, from finite series to single, plus Unknown.
 */
package de.dradefen.audiothek.datalegacy.layer.programSet

enum class ShowType {
    FiniteSeries,
    InfiniteSeries,
    SeasonSeries,
    Single,
    Unknown;
}

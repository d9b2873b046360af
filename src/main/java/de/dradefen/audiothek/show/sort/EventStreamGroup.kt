/*
 * Names three groups for event streams: live now, today and upcoming.
 */
package de.dradefen.audiothek.show.sort

private enum class EventStreamGroup {
    LIVE_NOW,
    TODAY,
    UPCOMING;
}

/*
 * Maps each media type to an integer code, with UNKNOWN as -1.
 */
package de.dradefen.audiothek.framework.database.queue

enum class MediaTypeEntity(val value: Int) {
    ON_DEMAND(0),
    EVENT_LIVESTREAM(1),
    PERMANENT_LIVESTREAM(2),
    UNKNOWN(-1)
}

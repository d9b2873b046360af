package de.dradefen.audiothek.datalegacy.layer.programSet

enum class SortingType {
    /**
     * For use, if no explicit sort order is required.
     */
    NONE,
    /**
     * Sent to the episodes query as PUBLISH_DATE_DESC.
     */
    NEWEST_FIRST,
    OLDEST_FIRST,
}

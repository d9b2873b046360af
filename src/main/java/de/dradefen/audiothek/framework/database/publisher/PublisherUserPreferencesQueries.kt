/*
 * Statements for the publisher table, whose rows carry a streamId, a publisherId, a liked flag and
 * a stationSortOrder; list reads come back in that order.
 */
package de.dradefen.audiothek.framework.database.publisher

/** SQL of PublisherUserPreferencesDao's queries. */
object MaxSortOrderPublisherUserPreferences {
    const val VALUE = "SELECT MAX(stationSortOrder) FROM publisher"
}

object PublisherUserPreferencesByStreamId {
    const val VALUE = "SELECT * FROM publisher WHERE streamId = ?"
}

object AllPublisherUserPreferences {
    const val VALUE = "SELECT * FROM publisher ORDER BY stationSortOrder"
}

object LikedStreamIds {
    /**
     * Liked is stored as 1; any other value counts as not liked here.
     */
    const val VALUE = "SELECT streamId FROM publisher WHERE isPublisherLiked = 1 ORDER BY stationSortOrder"
}

object LikedPublisherIds {
    const val VALUE = "SELECT publisherId FROM publisher WHERE isPublisherLiked = 1 ORDER BY stationSortOrder"
}

object MaxLikedSortOrder {
    /**
     * Only liked rows count; the result is NULL when none is liked.
     */
    const val VALUE = "SELECT MAX(stationSortOrder) FROM publisher WHERE isPublisherLiked = 1"
}

object DeleteAllPublisherUserPreferences {
    const val VALUE = "DELETE FROM publisher"
}

/**
 * Deletes and sort updates key on publisherId, while the single lookup keys on streamId.
 */
object DeletePublisherUserPreferences {
    const val VALUE = "DELETE FROM publisher WHERE publisherId = ?"
}

object SetPublisherSortOrder {
    const val VALUE = "UPDATE publisher SET stationSortOrder = ? WHERE publisherId = ?"
}

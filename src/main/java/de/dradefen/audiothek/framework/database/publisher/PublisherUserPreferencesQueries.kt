package de.dradefen.audiothek.framework.database.publisher

/** SQL of PublisherUserPreferencesDao's queries. */
object MaxSortOrderPublisherUserPreferences {
    const val VALUE = "SELECT MAX(stationSortOrder) FROM publisher"
}

object PublisherUserPreferencesByStreamId {
    const val VALUE = "SELECT * FROM publisher WHERE streamId = ?"
}

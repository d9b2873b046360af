/*
 * Queued record of an item's playback progress and listen time for one account.
 */
package de.dradefen.audiothek.data.database.history

data class AddHistoryEntryInteraction(
    val itemId: String,
    val progressMillis: Double,
    val lastListenedAt: Long,
    private val accountId: String,
) : HistoryInteraction() {
    constructor() : this("", 0.0, 0, "")
}

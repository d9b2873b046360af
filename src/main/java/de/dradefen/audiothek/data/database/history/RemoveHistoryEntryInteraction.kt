/*
 * Queued request to delete one item's history entry for an account.
 */
package de.dradefen.audiothek.data.database.history

data class RemoveHistoryEntryInteraction(
    val itemId: String,
    private val accountId: String,
) : HistoryInteraction() {
    constructor() : this("", "")
}

/*
 * Parses the upsertHistoryEntry payload: reads __typename from field 0, then the nested
 * changedHistoryEntry from field 1 through ChangedHistoryEntryReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the upsertHistoryEntry object of the mutation response.
internal object UpsertHistoryEntryReader : (ResponseReader) -> UpsertHistoryEntryMutation.UpsertHistoryEntry {
    override fun invoke(reader: ResponseReader): UpsertHistoryEntryMutation.UpsertHistoryEntry {
        with(reader) {
            val __typename = readString(UpsertHistoryEntryMutation.UpsertHistoryEntry.RESPONSE_FIELDS[0])
            // changedHistoryEntry stays null when the response field is null and is passed through
            // as is.
            val changedHistoryEntry = readObject<UpsertHistoryEntryMutation.ChangedHistoryEntry>(UpsertHistoryEntryMutation.UpsertHistoryEntry.RESPONSE_FIELDS[1]) { reader ->
                ChangedHistoryEntryReader.invoke(reader)
            }
            // The !! makes a missing typename throw.
            return UpsertHistoryEntryMutation.UpsertHistoryEntry(
                    __typename = __typename!!,
                    changedHistoryEntry = changedHistoryEntry
            )
        }
    }
}

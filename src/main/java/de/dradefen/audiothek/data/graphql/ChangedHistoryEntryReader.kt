/*
 * Parses one changed history entry: reads its typename, passes the nested fragment reader to
 * HistoryEntryDataReader, and wraps the parsed HistoryEntryData in a Fragments holder inside the
 * entry.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.HistoryEntryData

// Reads a changed history entry together with its HistoryEntryData fragment.
internal object ChangedHistoryEntryReader : (ResponseReader) -> UpsertHistoryEntryMutation.ChangedHistoryEntry {
    override fun invoke(reader: ResponseReader): UpsertHistoryEntryMutation.ChangedHistoryEntry {
        with(reader) {
            val __typename = readString(UpsertHistoryEntryMutation.ChangedHistoryEntry.RESPONSE_FIELDS[0])
            val historyEntryData = readFragment<HistoryEntryData>(UpsertHistoryEntryMutation.ChangedHistoryEntry.Fragments.RESPONSE_FIELDS[0]) { reader ->
                HistoryEntryDataReader.invoke(reader)
            }
            // The !! throws when __typename is missing, so such a response fails here instead of
            // producing an entry.
            return UpsertHistoryEntryMutation.ChangedHistoryEntry(
                    __typename = __typename!!,
                    fragments = UpsertHistoryEntryMutation.ChangedHistoryEntry.Fragments(historyEntryData)
            )
        }
    }
}

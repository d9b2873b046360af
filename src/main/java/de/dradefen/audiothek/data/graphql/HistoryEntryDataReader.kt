/*
 * Wraps HistoryEntryData.invoke as a reader object that ChangedHistoryEntryReader calls; it adds
 * no parsing of its own.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.HistoryEntryData

internal object HistoryEntryDataReader : (ResponseReader) -> HistoryEntryData {
    override fun invoke(reader: ResponseReader): HistoryEntryData = HistoryEntryData.invoke(reader)
}

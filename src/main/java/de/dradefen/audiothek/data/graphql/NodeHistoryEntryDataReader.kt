/*
 * Passes a response reader straight to HistoryEntryData.invoke, so readFragment can take it as a
 * function value.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.HistoryEntryData

object NodeHistoryEntryDataReader : Function1<ResponseReader, HistoryEntryData> {
    override fun invoke(reader: ResponseReader): HistoryEntryData = HistoryEntryData.invoke(reader)
}

/*
 * Reads one history list item as an object, and HistoryNodeEntryReader builds the node from it.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object HistoryNodeReader : Function1<ResponseReader.ListItemReader, FetchHistoryQuery.Node> {
    override fun invoke(reader: ResponseReader.ListItemReader): FetchHistoryQuery.Node =
        reader.readObject(HistoryNodeEntryReader)
}

/*
 * Builds one history node from its __typename and a history-entry fragment, which
 * NodeHistoryEntryDataReader parses through HistoryEntryData.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object HistoryNodeEntryReader : Function1<ResponseReader, FetchHistoryQuery.Node> {
    override fun invoke(reader: ResponseReader): FetchHistoryQuery.Node {
        return FetchHistoryQuery.Node(
            __typename = reader.readString(FetchHistoryQuery.Node.RESPONSE_FIELDS[0])!!,
            fragments = FetchHistoryQuery.Node.Fragments(
                reader.readFragment(FetchHistoryQuery.Node.Fragments.RESPONSE_FIELDS[0], NodeHistoryEntryDataReader)!!
            )
        )
    }
}

/*
 * Reads a history object from its __typename and a node list, where HistoryNodeReader parses each
 * element.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EndUserHistoryReader : Function1<ResponseReader, FetchHistoryQuery.History> {
    override fun invoke(reader: ResponseReader): FetchHistoryQuery.History {
        return FetchHistoryQuery.History(
            __typename = reader.readString(FetchHistoryQuery.History.RESPONSE_FIELDS[0])!!,
            nodes = reader.readList(FetchHistoryQuery.History.RESPONSE_FIELDS[1], HistoryNodeReader)
        )
    }
}

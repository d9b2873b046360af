/*
 * Builds the bookmark entries object from its __typename and a node list, whose items
 * EntriesNodeReader parses.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object BookmarksEntriesReader : Function1<ResponseReader, FetchBookmarksQuery.Entries> {
    override fun invoke(reader: ResponseReader): FetchBookmarksQuery.Entries {
        return FetchBookmarksQuery.Entries(
            __typename = reader.readString(FetchBookmarksQuery.Entries.RESPONSE_FIELDS[0])!!,
            nodes = reader.readList(FetchBookmarksQuery.Entries.RESPONSE_FIELDS[1], EntriesNodeReader)
        )
    }
}

/*
 * Reads a bookmarks object from its __typename and an optional entries object, which
 * BookmarksEntriesReader parses in turn.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EndUserBookmarksReader : Function1<ResponseReader, FetchBookmarksQuery.Bookmarks> {
    override fun invoke(reader: ResponseReader): FetchBookmarksQuery.Bookmarks {
        return FetchBookmarksQuery.Bookmarks(
            __typename = reader.readString(FetchBookmarksQuery.Bookmarks.RESPONSE_FIELDS[0])!!,
            entries = reader.readObject(FetchBookmarksQuery.Bookmarks.RESPONSE_FIELDS[1], BookmarksEntriesReader)
        )
    }
}

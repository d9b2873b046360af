/*
 * Reads the end user of the bookmark query: a required __typename, plus a bookmarks object that
 * EndUserBookmarksReader parses.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DataEndUserBookmarksReader : Function1<ResponseReader, FetchBookmarksQuery.EndUser> {
    override fun invoke(reader: ResponseReader): FetchBookmarksQuery.EndUser {
        return FetchBookmarksQuery.EndUser(
            __typename = reader.readString(FetchBookmarksQuery.EndUser.RESPONSE_FIELDS[0])!!,
            bookmarks = reader.readObject(FetchBookmarksQuery.EndUser.RESPONSE_FIELDS[1], EndUserBookmarksReader)
        )
    }
}

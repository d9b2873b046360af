/*
 * Builds one bookmark node from its __typename and a bookmark fragment, which
 * NodeBookmarkDataReader parses through BookmarkData.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EntriesNodeBookmarkReader : Function1<ResponseReader, FetchBookmarksQuery.Node> {
    override fun invoke(reader: ResponseReader): FetchBookmarksQuery.Node {
        return FetchBookmarksQuery.Node(
            __typename = reader.readString(FetchBookmarksQuery.Node.RESPONSE_FIELDS[0])!!,
            fragments = FetchBookmarksQuery.Node.Fragments(
                reader.readFragment(FetchBookmarksQuery.Node.Fragments.RESPONSE_FIELDS[0], NodeBookmarkDataReader)
            )
        )
    }
}

/*
 * Reads one bookmark list item as an object, and EntriesNodeBookmarkReader builds the node from
 * it.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EntriesNodeReader : Function1<ResponseReader.ListItemReader, FetchBookmarksQuery.Node> {
    override fun invoke(reader: ResponseReader.ListItemReader): FetchBookmarksQuery.Node =
        reader.readObject(EntriesNodeBookmarkReader)
}

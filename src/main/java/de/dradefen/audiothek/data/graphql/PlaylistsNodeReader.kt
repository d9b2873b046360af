/*
 * Parses one playlist Node: a required string from Node.fields, then the PlaylistData fragment via
 * PlaylistDataFragmentReader, which is wrapped in a Fragments holder.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PlaylistsNodeReader : (ResponseReader) -> FetchPlaylistsQuery.Node {
  override fun invoke(reader: ResponseReader): FetchPlaylistsQuery.Node {
    val field0 = FetchPlaylistsQuery.Node.fields[0]
    val field0Value = reader.readString(field0)!!
    // The fragment field is taken from Node.Fragments.fields, not from Node.fields, because
    // fragments are declared on the nested holder.
    val field1 = FetchPlaylistsQuery.Node.Fragments.fields[0]
    val field1Value = reader.readFragment(field1, PlaylistDataFragmentReader)
    return FetchPlaylistsQuery.Node(
        field0Value,
        FetchPlaylistsQuery.Node.Fragments(
            field1Value
        )
    )
  }
}

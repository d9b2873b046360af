/*
 * Parses the Playlists object: one required string, then a list whose entries
 * PlaylistsNodeListItemReader turns into Node values.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PlaylistsEndUserReader : (ResponseReader) -> FetchPlaylistsQuery.Playlists {
  override fun invoke(reader: ResponseReader): FetchPlaylistsQuery.Playlists {
    val field0 = FetchPlaylistsQuery.Playlists.fields[0]
    val field0Value = reader.readString(field0)!!
    val field1 = FetchPlaylistsQuery.Playlists.fields[1]
    // Values go to the constructor by position, so each fields index must match the matching
    // parameter's place.
    val field1Value = reader.readList<FetchPlaylistsQuery.Node>(field1, PlaylistsNodeListItemReader)
    return FetchPlaylistsQuery.Playlists(
        field0Value,
        field1Value
    )
  }
}

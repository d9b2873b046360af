/*
 * Parses the EndUser object of FetchPlaylistsQuery. It reads the first declared field as a
 * required string and hands the second field to PlaylistsEndUserReader, which parses the nested
 * Playlists object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PlaylistsDataReader : (ResponseReader) -> FetchPlaylistsQuery.EndUser {
  override fun invoke(reader: ResponseReader): FetchPlaylistsQuery.EndUser {
    val field0 = FetchPlaylistsQuery.EndUser.fields[0]
    // The non-null assertion throws if the response holds null for this field.
    val field0Value = reader.readString(field0)!!
    val field1 = FetchPlaylistsQuery.EndUser.fields[1]
    val field1Value = reader.readObject<FetchPlaylistsQuery.Playlists>(field1, PlaylistsEndUserReader)
    return FetchPlaylistsQuery.EndUser(
        field0Value,
        field1Value
    )
  }
}

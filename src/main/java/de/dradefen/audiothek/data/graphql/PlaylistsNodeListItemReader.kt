/*
 * Adapts PlaylistsNodeReader to list entries so that readList in PlaylistsEndUserReader can parse
 * each playlist node; the result per entry is nullable.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PlaylistsNodeListItemReader : (ResponseReader.ListItemReader) -> FetchPlaylistsQuery.Node? {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchPlaylistsQuery.Node? =
      reader.readObject<FetchPlaylistsQuery.Node>(PlaylistsNodeReader)
}

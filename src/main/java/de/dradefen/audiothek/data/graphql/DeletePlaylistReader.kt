/*
 * Builds a RemovePlaylistMutation.DeletePlaylist from fields[0] and fields[1]. The
 * clientMutationId is required, and the id is kept even when it is null.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeletePlaylistReader : (ResponseReader) -> RemovePlaylistMutation.DeletePlaylist {
  public override fun invoke(reader: ResponseReader): RemovePlaylistMutation.DeletePlaylist {
    val clientMutationId = reader.readString(RemovePlaylistMutation.DeletePlaylist.fields[0])!!
    val id = reader.readString(RemovePlaylistMutation.DeletePlaylist.fields[1])
    return RemovePlaylistMutation.DeletePlaylist(clientMutationId, id)
  }
}

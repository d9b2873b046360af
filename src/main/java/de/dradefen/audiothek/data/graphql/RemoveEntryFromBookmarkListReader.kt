/*
 * Builds a RemoveBookmarkMutation.RemoveEntryFromBookmarkList from two fields in order. A null
 * clientMutationId at fields[0] throws, while a null id at fields[1] is accepted.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object RemoveEntryFromBookmarkListReader : (ResponseReader) ->
    RemoveBookmarkMutation.RemoveEntryFromBookmarkList {
  public override
      fun invoke(reader: ResponseReader): RemoveBookmarkMutation.RemoveEntryFromBookmarkList {
    val clientMutationId =
        reader.readString(RemoveBookmarkMutation.RemoveEntryFromBookmarkList.fields[0])!!
    val id = reader.readString(RemoveBookmarkMutation.RemoveEntryFromBookmarkList.fields[1])
    return RemoveBookmarkMutation.RemoveEntryFromBookmarkList(clientMutationId, id)
  }
}

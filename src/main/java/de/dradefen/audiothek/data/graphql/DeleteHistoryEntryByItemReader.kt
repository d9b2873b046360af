/*
 * Builds a RemoveHistoryEntryMutation.DeleteHistoryEntryByItem by reading its two fields in order.
 * A missing clientMutationId at fields[0] throws at the !! check, while a null id at fields[1] is
 * passed on.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeleteHistoryEntryByItemReader : (ResponseReader) ->
    RemoveHistoryEntryMutation.DeleteHistoryEntryByItem {
  public override
      fun invoke(reader: ResponseReader): RemoveHistoryEntryMutation.DeleteHistoryEntryByItem {
    val clientMutationId =
        reader.readString(RemoveHistoryEntryMutation.DeleteHistoryEntryByItem.fields[0])!!
    val id = reader.readString(RemoveHistoryEntryMutation.DeleteHistoryEntryByItem.fields[1])
    return RemoveHistoryEntryMutation.DeleteHistoryEntryByItem(clientMutationId, id)
  }
}

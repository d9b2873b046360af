/*
 * Builds a RemoveSubscriptionMutation.RemoveProgramSetFromSubscriptionList from only the
 * clientMutationId at fields[0]. No id is read, and a null value throws at the !! check.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object RemoveProgramSetFromSubscriptionListReader : (ResponseReader) ->
    RemoveSubscriptionMutation.RemoveProgramSetFromSubscriptionList {
  public override fun invoke(reader: ResponseReader):
      RemoveSubscriptionMutation.RemoveProgramSetFromSubscriptionList {
    val clientMutationId =
        reader.readString(RemoveSubscriptionMutation.RemoveProgramSetFromSubscriptionList.fields[0])!!
    return RemoveSubscriptionMutation.RemoveProgramSetFromSubscriptionList(clientMutationId)
  }
}

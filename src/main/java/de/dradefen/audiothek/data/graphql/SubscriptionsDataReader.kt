/*
 * Entry reader for the EndUser of FetchSubscriptionsQuery. It reads a required string, then
 * descends through SubscriptionsEndUserReader, SubscriptionsProgramSetsReader and the node readers
 * to build the whole subscription tree.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SubscriptionsDataReader : (ResponseReader) -> FetchSubscriptionsQuery.EndUser {
  override fun invoke(reader: ResponseReader): FetchSubscriptionsQuery.EndUser {
    val field0 = FetchSubscriptionsQuery.EndUser.fields[0]
    val field0Value = reader.readString(field0)!!
    val field1 = FetchSubscriptionsQuery.EndUser.fields[1]
    val field1Value = reader.readObject<FetchSubscriptionsQuery.Subscriptions>(field1, SubscriptionsEndUserReader)
    return FetchSubscriptionsQuery.EndUser(
        field0Value,
        field1Value
    )
  }
}

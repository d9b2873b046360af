/*
 * Parses the Subscriptions object: a required string, then the nested ProgramSets object delegated
 * to SubscriptionsProgramSetsReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SubscriptionsEndUserReader : (ResponseReader) -> FetchSubscriptionsQuery.Subscriptions {
  override fun invoke(reader: ResponseReader): FetchSubscriptionsQuery.Subscriptions {
    val field0 = FetchSubscriptionsQuery.Subscriptions.fields[0]
    val field0Value = reader.readString(field0)!!
    val field1 = FetchSubscriptionsQuery.Subscriptions.fields[1]
    // The nested object is not asserted, so it may be null.
    val field1Value = reader.readObject<FetchSubscriptionsQuery.ProgramSets>(field1, SubscriptionsProgramSetsReader)
    return FetchSubscriptionsQuery.Subscriptions(
        field0Value,
        field1Value
    )
  }
}

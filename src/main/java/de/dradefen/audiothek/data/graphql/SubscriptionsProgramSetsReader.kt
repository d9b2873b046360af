/*
 * Parses the ProgramSets object: a required string, then a list whose entries
 * ProgramSetsNodeListItemReader turns into Node values.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SubscriptionsProgramSetsReader : (ResponseReader) -> FetchSubscriptionsQuery.ProgramSets {
  override fun invoke(reader: ResponseReader): FetchSubscriptionsQuery.ProgramSets {
    val field0 = FetchSubscriptionsQuery.ProgramSets.fields[0]
    val field0Value = reader.readString(field0)!!
    val field1 = FetchSubscriptionsQuery.ProgramSets.fields[1]
    // The list itself is not asserted non-null.
    val field1Value = reader.readList<FetchSubscriptionsQuery.Node>(field1, ProgramSetsNodeListItemReader)
    return FetchSubscriptionsQuery.ProgramSets(
        field0Value,
        field1Value
    )
  }
}

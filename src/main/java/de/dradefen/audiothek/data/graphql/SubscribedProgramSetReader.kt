/*
 * Parses the SubscribedProgramSet object into a required string and a required custom-type value
 * read as String.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object SubscribedProgramSetReader : (ResponseReader) -> FetchSubscriptionsQuery.SubscribedProgramSet {
  override fun invoke(reader: ResponseReader): FetchSubscriptionsQuery.SubscribedProgramSet {
    val field0 = FetchSubscriptionsQuery.SubscribedProgramSet.fields[0]
    val field0Value = reader.readString(field0)!!
    val field1 = FetchSubscriptionsQuery.SubscribedProgramSet.fields[1]
    // Both the cast and the non-null assertion throw on a mismatched declaration or a missing
    // value.
    val field1Value = reader.readCustomType<String>(field1 as ResponseField.CustomTypeField)!!
    return FetchSubscriptionsQuery.SubscribedProgramSet(
        field0Value,
        field1Value
    )
  }
}

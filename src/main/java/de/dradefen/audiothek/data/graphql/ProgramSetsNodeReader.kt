/*
 * Parses one subscription Node from four declared fields. These are a required string, a
 * SubscribedProgramSet object parsed by SubscribedProgramSetReader, and two custom-type scalars,
 * all passed to the constructor in index order.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ProgramSetsNodeReader : (ResponseReader) -> FetchSubscriptionsQuery.Node {
  override fun invoke(reader: ResponseReader): FetchSubscriptionsQuery.Node {
    val field0 = FetchSubscriptionsQuery.Node.fields[0]
    // Only this string is asserted non-null; the other three values may stay null.
    val field0Value = reader.readString(field0)!!
    val field1 = FetchSubscriptionsQuery.Node.fields[1]
    val field1Value = reader.readObject<FetchSubscriptionsQuery.SubscribedProgramSet>(field1, SubscribedProgramSetReader)
    val field2 = FetchSubscriptionsQuery.Node.fields[2]
    // The cast throws ClassCastException if the field at this index is not declared as a custom
    // type. The value is read untyped as Any.
    val field2Value = reader.readCustomType<Any>(field2 as ResponseField.CustomTypeField)
    val field3 = FetchSubscriptionsQuery.Node.fields[3]
    val field3Value = reader.readCustomType<Any>(field3 as ResponseField.CustomTypeField)
    return FetchSubscriptionsQuery.Node(
        field0Value,
        field1Value,
        field2Value,
        field3Value
    )
  }
}

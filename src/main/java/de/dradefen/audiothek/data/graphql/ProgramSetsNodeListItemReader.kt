/*
 * Adapts ProgramSetsNodeReader to list entries so that readList in SubscriptionsProgramSetsReader
 * can parse each subscription node; the result per entry is nullable.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProgramSetsNodeListItemReader : (ResponseReader.ListItemReader) -> FetchSubscriptionsQuery.Node? {
  override fun invoke(reader: ResponseReader.ListItemReader): FetchSubscriptionsQuery.Node? =
      reader.readObject<FetchSubscriptionsQuery.Node>(ProgramSetsNodeReader)
}

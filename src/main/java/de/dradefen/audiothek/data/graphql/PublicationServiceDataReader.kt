/*
 * Wraps the PublicationServiceData constructor as a reader function, so PublicationServiceReader
 * can pass it to readFragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.PublicationServiceData

internal object PublicationServiceDataReader : (ResponseReader) -> PublicationServiceData {
  public override fun invoke(reader: ResponseReader): PublicationServiceData =
      PublicationServiceData(reader)
}

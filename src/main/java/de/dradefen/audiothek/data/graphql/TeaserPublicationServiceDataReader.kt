/*
 * Wraps TeaserPublicationServiceData.invoke as a Function1 object, which
 * PublicationServiceNodeReader passes to readFragment when reading publication service nodes.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.TeaserPublicationServiceData

internal object TeaserPublicationServiceDataReader : Function1<ResponseReader, TeaserPublicationServiceData>
    {
  override fun invoke(reader: ResponseReader): TeaserPublicationServiceData =
      TeaserPublicationServiceData.invoke(reader)
}

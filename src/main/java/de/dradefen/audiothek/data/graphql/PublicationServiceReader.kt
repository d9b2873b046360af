/*
 * Reads a PublicationServiceQuery.PublicationService from its type name and a
 * PublicationServiceData fragment. It wraps the fragment in Fragments before building the result.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.PublicationServiceData

internal object PublicationServiceReader : (ResponseReader) ->
    PublicationServiceQuery.PublicationService {
  public override
      fun invoke(reader: ResponseReader): PublicationServiceQuery.PublicationService {
    val typename = reader.readString(PublicationServiceQuery.PublicationService.fields[0])!!
    // The field comes from Fragments.fields rather than the outer fields. A null fragment throws
    // at the !! check.
    val publicationServiceData = reader.readFragment<PublicationServiceData>(PublicationServiceQuery.PublicationService.Fragments.fields[0],
        PublicationServiceDataReader)!!
    val fragments = PublicationServiceQuery.PublicationService.Fragments(publicationServiceData)
    return PublicationServiceQuery.PublicationService(typename, fragments)
  }
}

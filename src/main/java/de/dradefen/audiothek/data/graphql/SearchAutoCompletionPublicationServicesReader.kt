/*
 * Reads the PublicationServices object: a required type name, then a list whose entries are each
 * read by PublicationServiceItemReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchAutoCompletionPublicationServicesReader : (ResponseReader) ->
    SearchAutoCompletionQuery.PublicationServices {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.PublicationServices {
    val __typename = reader.readString(SearchAutoCompletionQuery.PublicationServices.fields[0])!!
    // The list must be present, and each element must be non-null, or the !! checks throw.
    val nodes = reader.readList<SearchAutoCompletionQuery.Node1>(SearchAutoCompletionQuery.PublicationServices.fields[1],
        PublicationServiceItemReader)!!.map {
      it!!
    }
    return SearchAutoCompletionQuery.PublicationServices(__typename, nodes)
  }
}

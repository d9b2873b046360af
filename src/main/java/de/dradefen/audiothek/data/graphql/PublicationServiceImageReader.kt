/*
 * Reads the image of a publication service search node, with a required type name at fields[0] and
 * a url that may be null. SearchAutoCompletionPublicationServiceNodeReader uses it for fields[3].
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PublicationServiceImageReader : (ResponseReader) ->
    SearchAutoCompletionQuery.PublicationServiceImage {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.PublicationServiceImage {
    val __typename =
        reader.readString(SearchAutoCompletionQuery.PublicationServiceImage.fields[0])!!
    val url = reader.readString(SearchAutoCompletionQuery.PublicationServiceImage.fields[1])
    return SearchAutoCompletionQuery.PublicationServiceImage(__typename, url)
  }
}

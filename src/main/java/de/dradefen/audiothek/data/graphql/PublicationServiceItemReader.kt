package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PublicationServiceItemReader :
    (ResponseReader.ListItemReader) -> SearchAutoCompletionQuery.Node1 {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      SearchAutoCompletionQuery.Node1 {
    // Each list element is an object whose fields are read by SearchAutoCompletionPublicationServiceNodeReader.
    return reader.readObject<SearchAutoCompletionQuery.Node1>(SearchAutoCompletionPublicationServiceNodeReader)
  }
}

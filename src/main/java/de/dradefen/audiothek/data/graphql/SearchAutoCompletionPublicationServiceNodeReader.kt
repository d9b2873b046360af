/*
 * Reads one publication service search node, Node1, field by field in the order of Node1.fields.
 * Type name, id and title must be present, and the image is delegated to
 * PublicationServiceImageReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchAutoCompletionPublicationServiceNodeReader : (ResponseReader) ->
    SearchAutoCompletionQuery.Node1 {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.Node1 {
    val __typename =
        reader.readString(SearchAutoCompletionQuery.Node1.fields[0])!!
    // The cast requires fields[1] to be a CustomTypeField, and a null id throws.
    val id = reader.readCustomType<kotlin.String>(SearchAutoCompletionQuery.Node1.fields[1] as ResponseField.CustomTypeField)!!
    val title =
        reader.readString(SearchAutoCompletionQuery.Node1.fields[2])!!
    // A missing image object leaves image null instead of failing.
    val image = reader.readObject<SearchAutoCompletionQuery.PublicationServiceImage>(SearchAutoCompletionQuery.Node1.fields[3],
        PublicationServiceImageReader)
    return SearchAutoCompletionQuery.Node1(__typename, id, title, image)
  }
}

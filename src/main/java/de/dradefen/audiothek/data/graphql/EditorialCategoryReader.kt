/*
 * Reads one editorial category node, Node2, from its four fields in order: type name, id and title
 * are required, and the image is optional.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object EditorialCategoryReader : (ResponseReader) ->
    SearchAutoCompletionQuery.Node2 {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.Node2 {
    val __typename =
        reader.readString(SearchAutoCompletionQuery.Node2.fields[0])!!
    // The id is a custom scalar, so fields[1] must be a CustomTypeField or the cast throws.
    val id = reader.readCustomType<kotlin.String>(SearchAutoCompletionQuery.Node2.fields[1] as ResponseField.CustomTypeField)!!
    val title = reader.readString(SearchAutoCompletionQuery.Node2.fields[2])!!
    // A null image object gives a null image, not an error.
    val image = reader.readObject<SearchAutoCompletionQuery.EditorialCategoryImage>(SearchAutoCompletionQuery.Node2.fields[3],
        EditorialCategoryImageReader)
    return SearchAutoCompletionQuery.Node2(__typename, id, title, image)
  }
}

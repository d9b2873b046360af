/*
 * Reads the image object of an editorial category, with a required type name at fields[0] and a
 * url at fields[1] that may be null. EditorialCategoryReader calls it for its fields[3].
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EditorialCategoryImageReader : (ResponseReader) ->
    SearchAutoCompletionQuery.EditorialCategoryImage {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.EditorialCategoryImage {
    val __typename =
        reader.readString(SearchAutoCompletionQuery.EditorialCategoryImage.fields[0])!!
    val url = reader.readString(SearchAutoCompletionQuery.EditorialCategoryImage.fields[1])
    return SearchAutoCompletionQuery.EditorialCategoryImage(__typename, url)
  }
}

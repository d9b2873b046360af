/*
 * Adapts a list element reader to EditorialCategoryReader, so each entry of the categories list is
 * read as one Node2 object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EditorialCategoryItemReader : (ResponseReader.ListItemReader) ->
    SearchAutoCompletionQuery.Node2 {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      SearchAutoCompletionQuery.Node2 {
    return reader.readObject<SearchAutoCompletionQuery.Node2>(EditorialCategoryReader)
  }
}

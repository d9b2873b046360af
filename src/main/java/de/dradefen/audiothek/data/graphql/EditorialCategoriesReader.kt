/*
 * Reads an EditorialCategories object: a required type name, then a list whose items are each read
 * by EditorialCategoryItemReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object EditorialCategoriesReader : (ResponseReader) ->
    SearchAutoCompletionQuery.EditorialCategories {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.EditorialCategories {
    val __typename = reader.readString(SearchAutoCompletionQuery.EditorialCategories.fields[0])!!
    // A missing list stays null through ?.map, but a null element inside a list that is present
    // throws at the !! check.
    val nodes = reader.readList<SearchAutoCompletionQuery.Node2>(SearchAutoCompletionQuery.EditorialCategories.fields[1],
        EditorialCategoryItemReader)?.map {
      it!!
    }
    return SearchAutoCompletionQuery.EditorialCategories(__typename, nodes)
  }
}

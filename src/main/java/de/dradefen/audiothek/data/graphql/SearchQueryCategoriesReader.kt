/*
 * Decodes SearchQuery.EditorialCategories for the categories field of SearchDataReader, wrapping
 * the SearchCategoryData fragment in Fragments.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchCategoryData
import e3.j_2

object SearchQueryCategoriesReader : Function1<j_2, SearchQuery.EditorialCategories> {
  public override operator fun invoke(reader: j_2): SearchQuery.EditorialCategories {
    val __typename = reader.h(SearchQuery.EditorialCategories.RESPONSE_FIELDS[0])!!
    // The fragment is mandatory: a null result from the reader throws NullPointerException at the
    // !!.
    val fragments =
      SearchQuery.EditorialCategories.Fragments(
        reader.g<SearchCategoryData>(SearchQuery.EditorialCategories.Fragments.RESPONSE_FIELDS[0]) {
          SearchQueryCategoryFragmentReader(it)
        }!!
      )
    return SearchQuery.EditorialCategories(
      __typename,
      fragments
    )
  }
}

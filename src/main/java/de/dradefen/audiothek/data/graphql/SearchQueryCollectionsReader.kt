/*
 * Decodes SearchQuery.EditorialCollections for the collections field of SearchDataReader. It has
 * the same shape as SearchCollectionsEditorialCollectionsReader but builds SearchQuery types.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchCollectionData
import e3.j_2

object SearchQueryCollectionsReader : Function1<j_2, SearchQuery.EditorialCollections> {
  public override operator fun invoke(reader: j_2): SearchQuery.EditorialCollections {
    val __typename = reader.h(SearchQuery.EditorialCollections.RESPONSE_FIELDS[0])!!
    // Wraps the same SearchCollectionData fragment type; a null result throws
    // NullPointerException.
    val fragments =
      SearchQuery.EditorialCollections.Fragments(
        reader.g<SearchCollectionData>(SearchQuery.EditorialCollections.Fragments.RESPONSE_FIELDS[0]) {
          SearchQueryCollectionFragmentReader(it)
        }!!
      )
    return SearchQuery.EditorialCollections(
      __typename,
      fragments
    )
  }
}

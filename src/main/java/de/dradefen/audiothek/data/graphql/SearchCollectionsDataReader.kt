/*
 * Builds a SearchCollectionsQuery.Search from the type name at field index 0 and the field at
 * index 1, which goes to SearchCollectionsEditorialCollectionsReader.
 */
package de.dradefen.audiothek.data.graphql

import e3.j_2

object SearchCollectionsDataReader : Function1<j_2, SearchCollectionsQuery.Search> {
  public override operator fun invoke(reader: j_2): SearchCollectionsQuery.Search {
    // The !! throws NullPointerException if no type name comes back.
    val __typename = reader.h(SearchCollectionsQuery.Search.RESPONSE_FIELDS[0])!!
    val searchCollections = reader.c<SearchCollectionsQuery.EditorialCollections>(SearchCollectionsQuery.Search.RESPONSE_FIELDS[1]) {
      SearchCollectionsEditorialCollectionsReader(it)
    }
    return SearchCollectionsQuery.Search(
      __typename,
      searchCollections
    )
  }
}

/*
 * Assembles the combined SearchQuery.Search from five response fields, taken in RESPONSE_FIELDS
 * order. The type name comes first, then items, program sets, editorial collections and editorial
 * categories. Each of the last four goes to its own SearchQuery reader.
 */
package de.dradefen.audiothek.data.graphql

import e3.j_2

object SearchDataReader : Function1<j_2, SearchQuery.Search> {
  public override operator fun invoke(reader: j_2): SearchQuery.Search {
    val __typename = reader.h(SearchQuery.Search.RESPONSE_FIELDS[0])!!
    val items = reader.c<SearchQuery.Items>(SearchQuery.Search.RESPONSE_FIELDS[1]) {
      SearchQueryItemsReader(it)
    }
    val programSets = reader.c<SearchQuery.ProgramSets>(SearchQuery.Search.RESPONSE_FIELDS[2])
        {
      SearchQueryProgramSetsReader(it)
    }
    val collections = reader.c<SearchQuery.EditorialCollections>(SearchQuery.Search.RESPONSE_FIELDS[3])
        {
      SearchQueryCollectionsReader(it)
    }
    val categories = reader.c<SearchQuery.EditorialCategories>(SearchQuery.Search.RESPONSE_FIELDS[4])
        {
      SearchQueryCategoriesReader(it)
    }
    // Arguments are passed by position in the same index order as the reads, so RESPONSE_FIELDS
    // and the constructor parameters must be reordered together.
    return SearchQuery.Search(
      __typename,
      items,
      programSets,
      collections,
      categories
    )
  }
}

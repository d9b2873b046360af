/*
 * Builds SearchItemsQuery.Search from the type name at index 0 and the items field at index 1,
 * which SearchItemsItemsReader decodes.
 */
package de.dradefen.audiothek.data.graphql

import e3.j_2

object SearchItemsDataReader : Function1<j_2, SearchItemsQuery.Search> {
  public override operator fun invoke(reader: j_2): SearchItemsQuery.Search {
    // A null type name throws NullPointerException.
    val __typename = reader.h(SearchItemsQuery.Search.RESPONSE_FIELDS[0])!!
    val searchItems = reader.c<SearchItemsQuery.Items>(SearchItemsQuery.Search.RESPONSE_FIELDS[1]) {
      SearchItemsItemsReader(it)
    }
    return SearchItemsQuery.Search(
      __typename,
      searchItems
    )
  }
}

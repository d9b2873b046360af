/*
 * Decodes SearchQuery.Items for the items field of SearchDataReader. It reads the type name, then
 * wraps the SearchItemsData fragment in Fragments.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchItemsData
import e3.j_2

object SearchQueryItemsReader : Function1<j_2, SearchQuery.Items> {
  public override operator fun invoke(reader: j_2): SearchQuery.Items {
    val __typename = reader.h(SearchQuery.Items.RESPONSE_FIELDS[0])!!
    // A null fragment or type name throws NullPointerException.
    val fragments =
      SearchQuery.Items.Fragments(
        reader.g<SearchItemsData>(SearchQuery.Items.Fragments.RESPONSE_FIELDS[0]) {
          SearchQueryItemFragmentReader(it)
        }!!
      )
    return SearchQuery.Items(
      __typename,
      fragments
    )
  }
}

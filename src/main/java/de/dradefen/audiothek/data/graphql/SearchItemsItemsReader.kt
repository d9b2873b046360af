/*
 * Decodes SearchItemsQuery.Items for SearchItemsDataReader. It reads the type name first, then
 * wraps the fragment from SearchItemsFragmentReader in Fragments.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchItemsData
import e3.j_2

object SearchItemsItemsReader : Function1<j_2, SearchItemsQuery.Items> {
  public override operator fun invoke(reader: j_2): SearchItemsQuery.Items {
    val __typename = reader.h(SearchItemsQuery.Items.RESPONSE_FIELDS[0])!!
    // A null fragment result aborts with NullPointerException at the !!.
    val fragments =
      SearchItemsQuery.Items.Fragments(
        reader.g<SearchItemsData>(SearchItemsQuery.Items.Fragments.RESPONSE_FIELDS[0]) {
          SearchItemsFragmentReader(it)
        }!!
      )
    return SearchItemsQuery.Items(
      __typename,
      fragments
    )
  }
}

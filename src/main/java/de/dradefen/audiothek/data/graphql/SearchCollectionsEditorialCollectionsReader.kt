/*
 * Turns the value handed over by SearchCollectionsDataReader into
 * SearchCollectionsQuery.EditorialCollections. It reads the type name, then wraps the
 * SearchCollectionData fragment in Fragments.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchCollectionData
import e3.j_2

object SearchCollectionsEditorialCollectionsReader : Function1<j_2, SearchCollectionsQuery.EditorialCollections>
    {
  public override operator fun invoke(reader: j_2): SearchCollectionsQuery.EditorialCollections {
    val __typename = reader.h(SearchCollectionsQuery.EditorialCollections.RESPONSE_FIELDS[0])!!
    // The fragment is required: a null result from the reader fails at the !! with
    // NullPointerException instead of building an empty Fragments.
    val fragments =
      SearchCollectionsQuery.EditorialCollections.Fragments(
        reader.g<SearchCollectionData>(SearchCollectionsQuery.EditorialCollections.Fragments.RESPONSE_FIELDS[0]) {
          SearchCollectionsFragmentReader(it)
        }!!
      )
    return SearchCollectionsQuery.EditorialCollections(
      __typename,
      fragments
    )
  }
}

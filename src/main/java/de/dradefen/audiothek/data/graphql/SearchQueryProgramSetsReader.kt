/*
 * Decodes SearchQuery.ProgramSets for the program-sets field of SearchDataReader. It reads the
 * type name and wraps the SearchProgramSetsData fragment.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchProgramSetsData
import e3.j_2

object SearchQueryProgramSetsReader : Function1<j_2, SearchQuery.ProgramSets> {
  public override operator fun invoke(reader: j_2): SearchQuery.ProgramSets {
    val __typename = reader.h(SearchQuery.ProgramSets.RESPONSE_FIELDS[0])!!
    // The !! turns a null fragment result into a NullPointerException.
    val fragments =
      SearchQuery.ProgramSets.Fragments(
        reader.g<SearchProgramSetsData>(SearchQuery.ProgramSets.Fragments.RESPONSE_FIELDS[0]) {
          SearchQueryProgramSetFragmentReader(it)
        }!!
      )
    return SearchQuery.ProgramSets(
      __typename,
      fragments
    )
  }
}

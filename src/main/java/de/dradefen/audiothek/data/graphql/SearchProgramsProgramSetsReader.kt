/*
 * Decodes SearchProgramsQuery.ProgramSets for SearchProgramsDataReader. It reads the type name,
 * then wraps the SearchProgramSetsData fragment in Fragments.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchProgramSetsData
import e3.j_2

object SearchProgramsProgramSetsReader : Function1<j_2, SearchProgramsQuery.ProgramSets> {
  public override operator fun invoke(reader: j_2): SearchProgramsQuery.ProgramSets {
    val __typename = reader.h(SearchProgramsQuery.ProgramSets.RESPONSE_FIELDS[0])!!
    // Both the type name and the fragment are required; if either is null, a NullPointerException
    // is thrown.
    val fragments =
      SearchProgramsQuery.ProgramSets.Fragments(
        reader.g<SearchProgramSetsData>(SearchProgramsQuery.ProgramSets.Fragments.RESPONSE_FIELDS[0]) {
          SearchProgramsFragmentReader(it)
        }!!
      )
    return SearchProgramsQuery.ProgramSets(
      __typename,
      fragments
    )
  }
}

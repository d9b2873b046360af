/*
 * Builds SearchProgramsQuery.Search from the type name at index 0 and the program-sets field at
 * index 1, decoded by SearchProgramsProgramSetsReader.
 */
package de.dradefen.audiothek.data.graphql

import e3.j_2

object SearchProgramsDataReader : Function1<j_2, SearchProgramsQuery.Search> {
  public override operator fun invoke(reader: j_2): SearchProgramsQuery.Search {
    // The !! rejects a null type name.
    val __typename = reader.h(SearchProgramsQuery.Search.RESPONSE_FIELDS[0])!!
    val searchProgramSets = reader.c<SearchProgramsQuery.ProgramSets>(SearchProgramsQuery.Search.RESPONSE_FIELDS[1]) {
      SearchProgramsProgramSetsReader(it)
    }
    return SearchProgramsQuery.Search(
      __typename,
      searchProgramSets
    )
  }
}

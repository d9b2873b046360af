/*
 * Passes the reader straight to SearchProgramSetsData.invoke and serves as the fragment block of
 * SearchProgramsProgramSetsReader.
 */
package de.dradefen.audiothek.data.graphql

import de.dradefen.audiothek.data.graphql.fragment.SearchProgramSetsData
import e3.j_2

object SearchProgramsFragmentReader : Function1<j_2, SearchProgramSetsData> {
  public override operator fun invoke(reader: j_2): SearchProgramSetsData {
            return SearchProgramSetsData.invoke(reader)
          }
}

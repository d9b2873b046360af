/*
 * Reads the program set of ProgramSetQuery as its typename plus a Fragments wrapper, whose
 * ProgramSetData is parsed by ProgramSetDataFragmentReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetQueryDataReader : Function1<ResponseReader, ProgramSetQuery.ProgramSet> {
  /**
   * The fragment is asserted non-null, so the wrapper is never built around a missing
   * ProgramSetData.
   */
  override fun invoke(reader: ResponseReader): ProgramSetQuery.ProgramSet =
      ProgramSetQuery.ProgramSet(
    __typename = reader.readString(ProgramSetQuery.ProgramSet.FIELDS[0])!!,
    fragments = ProgramSetQuery.ProgramSet.Fragments(
        reader.readFragment(ProgramSetQuery.ProgramSet.Fragments.FIELDS[0]) { reader ->
      ProgramSetDataFragmentReader.invoke(reader)
    }!!)
  )
}

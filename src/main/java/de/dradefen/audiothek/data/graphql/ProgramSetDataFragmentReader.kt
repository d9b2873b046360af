/*
 * Reads the ProgramSetData fragment by passing the reader to ProgramSetData's own invoke, wrapped
 * as a Function1 for readFragment.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.ProgramSetData

internal object ProgramSetDataFragmentReader : Function1<ResponseReader, ProgramSetData> {
  override fun invoke(reader: ResponseReader): ProgramSetData = ProgramSetData.invoke(reader)
}

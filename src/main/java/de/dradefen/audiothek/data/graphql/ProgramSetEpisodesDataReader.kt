/*
 * Reads a program set from the episodes query, made of its typename and the items object, whose
 * nodes ProgramSetItemsReader parses.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetEpisodesDataReader : Function1<ResponseReader, ProgramSetEpisodesQuery.ProgramSet> {
  /**
   * A null items object throws at the assertion instead of producing a program set without items.
   */
  override fun invoke(reader: ResponseReader): ProgramSetEpisodesQuery.ProgramSet =
      ProgramSetEpisodesQuery.ProgramSet(
    __typename = reader.readString(ProgramSetEpisodesQuery.ProgramSet.FIELDS[0])!!,
    items = reader.readObject(ProgramSetEpisodesQuery.ProgramSet.FIELDS[1]) { reader ->
      ProgramSetItemsReader.invoke(reader)
    }!!
  )
}

/*
 * Reads the items container of a program set, made of its typename and a nodes list whose elements
 * are parsed via ProgramSetItemNodesItemReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetItemsReader : Function1<ResponseReader, ProgramSetEpisodesQuery.Items> {
  /**
   * An absent list or any null element aborts the read through the non-null assertions.
   */
  override fun invoke(reader: ResponseReader): ProgramSetEpisodesQuery.Items = ProgramSetEpisodesQuery.Items(
    __typename = reader.readString(ProgramSetEpisodesQuery.Items.FIELDS[0])!!,
    nodes = reader.readList(ProgramSetEpisodesQuery.Items.FIELDS[1]) { reader ->
      ProgramSetItemNodesItemReader.invoke(reader)
    }!!.map { it!! }
  )
}

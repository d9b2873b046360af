/*
 * Adapts ProgramSetItemNodeReader to list elements, so ProgramSetItemsReader can read each episode
 * node of its list as an object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetItemNodesItemReader : Function1<ResponseReader.ListItemReader, ProgramSetEpisodesQuery.Node> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProgramSetEpisodesQuery.Node =
      reader.readObject<ProgramSetEpisodesQuery.Node> { reader ->
    ProgramSetItemNodeReader.invoke(reader)
  }
}

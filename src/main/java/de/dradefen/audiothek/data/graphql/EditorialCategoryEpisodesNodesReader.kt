/*
 * Bridges list parsing to object parsing: each element of the nodes array is read as an object and
 * passed to EditorialCategoryEpisodesNodeReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCategoryEpisodesNodesReader : Function1<ResponseReader.ListItemReader,
    EditorialCategoryEpisodesQuery.Node> {
  public override fun invoke(reader: ResponseReader.ListItemReader): EditorialCategoryEpisodesQuery.Node = reader.readObject<EditorialCategoryEpisodesQuery.Node> { reader ->
    EditorialCategoryEpisodesNodeReader(reader)
  }
}

/*
 * Bridges list parsing to object parsing: each element of the items node array is read as an
 * object and passed to EditorialCollectionEpisodesItemNodeReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseReader

internal object EditorialCollectionEpisodesItemNodesReader : Function1<ResponseReader.ListItemReader,
    EditorialCollectionEpisodesQuery.Node> {
  public override fun invoke(reader: ResponseReader.ListItemReader): EditorialCollectionEpisodesQuery.Node = reader.readObject<EditorialCollectionEpisodesQuery.Node> { reader ->
    EditorialCollectionEpisodesItemNodeReader(reader)
  }
}

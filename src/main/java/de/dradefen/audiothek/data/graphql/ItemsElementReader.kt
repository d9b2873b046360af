/*
 * Reads one element of a Node list by treating the list item as an object and handing it to
 * ItemsReader.instance.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.NewestEditorialCategoryEpisodesQuery.Node

class ItemsElementReader : (ResponseReader.ListItemReader) -> Node {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Node =
    reader.readObject<Node>(ItemsReader.instance)

  companion object {
    // Stateless, so one shared instance serves every list read.
    val instance: ItemsElementReader = ItemsElementReader()
  }
}

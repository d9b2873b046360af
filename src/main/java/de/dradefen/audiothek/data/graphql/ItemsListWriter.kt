/*
 * Writes a nullable list of Node values by passing each element's marshaller to the list item
 * writer, in list order.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import de.dradefen.audiothek.data.graphql.NewestEditorialCategoryEpisodesQuery.Node

class ItemsListWriter : (List<Node>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(value: List<Node>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, and so does an empty list.
    value?.forEach { it.marshaller().also { listItemWriter.writeObject(it) } }
  }

  companion object {
    val instance: ItemsListWriter = ItemsListWriter()
  }
}

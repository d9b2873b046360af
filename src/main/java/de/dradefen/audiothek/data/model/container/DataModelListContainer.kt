/*
 * Pairs a title with a read-only list of items to satisfy ItemContainer, and can be subclassed.
 */
package de.dradefen.audiothek.data.model.container

open class DataModelListContainer<T>(
  val title: String,
  override val items: List<T>
) : ItemContainer<T>

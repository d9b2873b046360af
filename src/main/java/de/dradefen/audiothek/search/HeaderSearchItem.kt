/*
 * Section header whose text is its title, or empty when the title is null. Equality and hash use
 * only the title, so two untitled headers are equal and hash to 0.
 */
package de.dradefen.audiothek.search

import com.lapism.searchview.SearchItem

class HeaderSearchItem(val title: String?, icon: Int) : SearchItem(title ?: "") {

  init {
    j = icon
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HeaderSearchItem) return false

    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    return title?.hashCode() ?: 0
  }
}

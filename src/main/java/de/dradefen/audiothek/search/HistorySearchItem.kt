/*
 * History entry whose text falls back to empty when null. Equality and hash depend only on id, so
 * entries with the same id but different text are equal.
 */
package de.dradefen.audiothek.search

import com.lapism.searchview.SearchItem
import de.dradefen.audiothek.R

class HistorySearchItem(val id: String, txt: String?) : SearchItem(txt ?: "") {

  init {
    j = R.drawable.ic_history
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HistorySearchItem) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }
}

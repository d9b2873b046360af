/*
 * Compares two lists of search suggestions for DiffUtil, matching items only by their text.
 */
package de.dradefen.audiothek.search

import androidx.recyclerview.widget.DiffUtil

import com.lapism.searchview.SearchItem

/**
 * The new list comes before the old one in the constructor, so callers must pass them in that
 * order.
 */
class SearchItemDiff(private val newList: List<SearchItem>, private val oldList: List<SearchItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Identity and content are the same text check, so an item whose text changes counts as
     * removed and inserted, not updated.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame(oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].text == newList[newItemPosition].text
    }
}

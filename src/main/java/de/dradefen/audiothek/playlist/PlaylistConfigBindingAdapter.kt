/*
 * RecyclerView adapter for the playlist picker that draws PlaylistModel rows as collection cells.
 * Every other row is left to the base binding adapter.
 */
package de.dradefen.audiothek.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableList

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.databinding.PlaylistCollectionCellBinding
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.binding.ItemBinderInterface

open class PlaylistConfigBindingAdapter(itemBinder: ItemBinderInterface<Any>, items: ObservableList<*>)
    : BindingRecyclerViewAdapter<Any>(itemBinder, items) {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        // For playlist rows, the holder's old children are removed and a fresh cell bound to this
        // item is inflated, so a recycled holder never shows a previous playlist. The base binding
        // still runs for every row.
        if (item is PlaylistModel) {
            (viewHolder.itemView as ViewGroup).run {
                removeAllViews()
                addView(PlaylistCollectionCellBinding.inflate(LayoutInflater.from(context), this, false).apply {
                    model = item
                }.root)
            }
        }
        super.onBindViewHolder(viewHolder, position)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Any edit field stops being focusable once its row leaves the window; rows without an
        // edit view are skipped.
        holder.itemView.findViewById<View>(R.id.edit)?.isFocusable = false
    }
}

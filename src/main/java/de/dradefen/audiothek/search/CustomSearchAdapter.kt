/*
 * Renders search suggestions of four kinds from the mutable resultList: history entries, section
 * headers, plain results and an enter-search row. getItemViewType maps each entry's class to a
 * number from 0 to 3. onCreateViewHolder turns that number into the matching layout and holder,
 * and onBindViewHolder fills the holder by its class. Every row click goes to clickListener with
 * the view, the adapter position at click time and a flag that is true only for a history row's
 * delete icon. Nothing in this class notifies the adapter when resultList changes.
 */
package de.dradefen.audiothek.search

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lapism.searchview.SearchItem
import com.lapism.searchview.SearchView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.lazyNone
import java.util.Locale

class CustomSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val resultList: MutableList<SearchItem> by lazyNone { mutableListOf<SearchItem>() }
    var query: String? = null


    /**
     * Entries of any other SearchItem class are shown as plain results, type 2.
     */
    override fun getItemViewType(position: Int): Int {
        val data = resultList[position]
        return when (data) {
            is HistorySearchItem -> 0
            is HeaderSearchItem -> 1
            is CustomSearchItem -> 2
            is EnterSearchItem -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchItem = resultList[position]
        if (holder is HeaderHolder) {
            holder.icon.setImageResource(searchItem.j)
            holder.icon.setColorFilter(ContextCompat.getColor(holder.icon.context, R.color.highlight_color), PorterDuff.Mode.SRC_IN)
            holder.text.text = searchItem.k.toString()
            // The divider separates a header from the rows above it, so a header in the first row
            // has none.
            holder.divider.visibility = if (position == 0) View.GONE else View.VISIBLE
        } else if (holder is ItemHolder) {
            highlightQuery(holder.text, searchItem.k.toString())
            holder.itemView.setOnClickListener { clickListener?.invoke(it, holder.adapterPosition, false) }
        } else if (holder is HistoryHolder) {
            holder.icon.setImageResource(searchItem.j)
            holder.icon.setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN)
            holder.delete.setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN)
            highlightQuery(holder.text, searchItem.k.toString())
            holder.itemView.setOnClickListener { clickListener?.invoke(it, holder.adapterPosition, false) }
            holder.delete.setOnClickListener { clickListener?.invoke(it, holder.adapterPosition, true) }
        } else if (holder is EnterHolder) {
            // The divider shows only while at least one history entry is in resultList.
            holder.divider.visibility = if (hasHistoryItems()) View.VISIBLE else View.GONE
            holder.text.text = searchItem.k.toString()
            holder.itemView.setOnClickListener { clickListener?.invoke(it, holder.adapterPosition, false) }
        }
    }

    /**
     * Unknown view types fall back to the plain result layout, the same default getItemViewType
     * uses.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (i) {
            0 -> HistoryHolder(layoutInflater.inflate(R.layout.search_suggestions_history_cell, parent, false))
            1 -> HeaderHolder(layoutInflater.inflate(R.layout.search_suggestions_header_cell, parent, false))
            2 -> ItemHolder(layoutInflater.inflate(R.layout.search_suggestions_item_cell, parent, false))
            3 -> EnterHolder(layoutInflater.inflate(R.layout.search_suggestions_enter_cell, parent, false))
            else -> ItemHolder(layoutInflater.inflate(R.layout.search_suggestions_item_cell, parent, false))
        }
    }

    override fun getItemCount() = resultList.size

    fun hasHistoryItems() = resultList.any { it is HistorySearchItem }

    var clickListener: Function3<in View,in Int, in Boolean, Unit>? = null

    /**
     * Shows [query] in [text], with the first match of the current search query in bold.
     */
    fun highlightQuery(text: TextView, query: String) {
        // Clears any typeface left on this recycled view by an earlier bind.
        text.typeface = null
        val queryLowerCase = this.query
        // With no current query the text is shown unstyled.
        if (queryLowerCase == null) {
            text.text = query
            return
        }

        // Only the shown text is lowercased, so case is ignored only when this.query is already
        // lower case. For example, "jazz" against "Jazz Night" finds index 0 in "jazz night", so
        // characters 0 to 4, "Jazz", turn bold. A blank query or no match leaves the text plain.
        val queryHighlightedLowecase = query.toLowerCase(Locale.getDefault())
        if (!queryLowerCase.isBlank() && queryHighlightedLowecase.contains(queryLowerCase)) {
            val boldTypeface = StyleSpan(Typeface.BOLD)
            val span = SpannableString(query)
            span.setSpan(
              boldTypeface,
              queryHighlightedLowecase.indexOf(queryLowerCase),
              queryHighlightedLowecase.indexOf(queryLowerCase) + queryLowerCase.length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.text = span
        } else {
            text.text = query
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = itemView.findViewById(R.id.search_text)
    }

    class HistoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = itemView.findViewById(R.id.search_icon)
        val text: TextView = itemView.findViewById(R.id.search_text)
        val delete: ImageView = itemView.findViewById(R.id.search_delete)
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val divider: View = itemView.findViewById(R.id.search_divider)
        val icon: ImageView = itemView.findViewById(R.id.search_icon)
        val text: TextView = itemView.findViewById(R.id.search_text)
    }

    class EnterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val divider: View = itemView.findViewById(R.id.search_divider)
        val text: TextView

        init {
            itemView.findViewById<View>(R.id.search_icon) as ImageView
            text = itemView.findViewById<View>(R.id.search_text) as TextView
        }
    }
}

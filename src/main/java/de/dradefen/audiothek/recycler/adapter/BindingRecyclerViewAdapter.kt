/*
 * Shows a list in a RecyclerView through data binding, with an ItemBinder choosing each row's view
 * type and the variables set on its binding. onCreateViewHolder inflates a row using the view type
 * as its layout. bind then fills the row and wires a row click listener plus per-view click
 * handlers. The items are either the caller's ObservableList itself, watched through a
 * ListChangedCallback until the adapter is detached, or a private copy that setItems replaces
 * after dispatching a DiffUtil result. applyMoves reorders a given list by adjacent swaps.
 */
package de.dradefen.audiothek.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import binder.ItemBinder
import binder.ItemBinding
import listkit.DiffCallback
import listkit.ListChangedCallback
import java.util.Collections
import java.util.LinkedList

open class BindingRecyclerViewAdapter<T>(
  private val itemBinder: ItemBinder<T>,
  list: List<T>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the same DiffUtil updates as this adapter each time setItems runs; while null, only
     * the adapter is notified.
     */
    var recyclerView: ListUpdateCallback? = null

    private var layoutInflater: LayoutInflater? = null

    private val items: MutableList<T>

    private var observableItems: ObservableList<T>? = null
    private var observableListCallback: ListChangedCallback<T>? = null

    open fun createDiffCallback(oldItems: List<T>, newItems: List<T>): DiffCallback<T> =
      DiffCallback(oldItems, newItems)

    init {
        // An ObservableList is kept as the same instance, so outside changes reach the adapter
        // through the callback. Any other list is copied, and null gives an empty list.
        when (list) {
            is ObservableList<*> -> {
                items = list as MutableList<T>
                observableListCallback = ListChangedCallback(this)
                observableItems = list as ObservableList<T>
                observableItems?.addOnListChangedCallback(observableListCallback)
            }
            else -> {
                items = ArrayList()
                list?.let { items.addAll(list) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as BindingViewHolder, position)
    }

    open fun bind(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        val bindings = itemBinder.bindingsFor(item, position)
        for (binding: ItemBinding<T> in bindings) {
            holder.binding.setVariable(binding.variableId, binding.provider(item))
        }
        onBindItem(holder.binding, item, position)
        holder.binding.root.let {
            it.setTag(item)
            // The position is looked up on click, so it follows later list changes; with equal
            // items it is the first one's index.
            it.setOnClickListener { view -> itemClickListener?.invoke(item, items.indexOf(item), view) }

            for ((id, handler) in viewIdClickHandlerList) {
                val view = it.findViewById<View>(id())

                if (view != null) {
                    // The handler receives the item, the clicked view's id and the row's root
                    // view, not a position.
                    view.setOnClickListener { clicked -> handler(item, clicked.id, it) }
                }
            }
        }
        holder.binding.H()
    }

    open fun onBindItem(
      binding: ViewDataBinding,
      item: T,
      position: Int
    ) = Unit

    fun setItems(data: List<T>) {
        // The diff runs from the current items to data and is dispatched before items are
        // replaced.
        val diffCallback = createDiffCallback(items, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
        recyclerView?.let { recycler -> diffResult.dispatchUpdatesTo(recycler) }
        items.clear()
        items.addAll(data)
    }

    final override fun getItemCount(): Int = items.size

    final override fun getItemViewType(position: Int) = itemBinder.viewTypeFor(items[position], position)

    /**
     * [onCreateViewHolder] is inflating a layout ([BindingViewHolder.binding]) that may..
     *
     * 1. handle click events by either..
     *      provide either [BindingRecyclerViewAdapter.itemClickListener] or
     *      for even more detailed click events you can add pairs of view id -> click handler. See [BindingRecyclerViewAdapter.viewIdClickHandlerList]
     * 2. handle list animations [BindingRecyclerViewAdapter.setItems]
     */
    final override fun onCreateViewHolder(
      viewGroup: ViewGroup,
      i: Int
    ): RecyclerView.ViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(viewGroup.context)
        // The view type from getItemViewType is passed straight in as the layout id, so the
        // ItemBinder's view types must be layout resources.
        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater!!, i, viewGroup, false, null)
        return BindingViewHolder(binding)
    }

    // Stops observing the bound list.
    final override fun l(recyclerView: RecyclerView) {
        // The callback exists only when init received an ObservableList; for a copied list
        // observableItems is null and nothing is removed.
        observableItems?.removeOnListChangedCallback(observableListCallback)
    }

    // REGION: ViewHolder
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    // REGION: click handler
    var itemClickListener: Function3<in T, in Int, in View, Unit>? = null
    val moves = arrayListOf<Move>()

    val viewIdClickHandlerList by lazy { LinkedList<Pair<Function0<Int>, Function3<T, Int, View, Unit>>>() }

    // REGION: list menipulations

    fun applyMoves(list: MutableList<T>, moveList: List<Move>): List<T> {
        // Each Move shifts one element by adjacent swaps, in place. For example, 1 to 3 swaps
        // (1,2) then (2,3), and 4 to 1 swaps (4,3), (3,2), (2,1), moving the elements in between
        // by one. A Move whose from equals its to changes nothing.
        for (move in moveList) {
            var start = move.from
            val end = move.to
            if (start < end) {
                while (start < end) {
                    Collections.swap(list, start, ++start)
                }
            } else {
                var i = start
                val limit = end + 1
                if (limit <= i) {
                    while (i >= limit) {
                        Collections.swap(list, i, --i)
                    }
                }
            }
        }
        return list
    }

    data class Move(val from: Int, val to: Int)
    // REGION: list menipulations
}

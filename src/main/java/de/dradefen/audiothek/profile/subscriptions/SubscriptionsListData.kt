/*
 * Keeps the subscription list in step with the subscription model. The first read of listItems
 * while the list is empty registers a property-change callback on the model and builds the list.
 * Every later model change rebuilds it through invalidateList, which diffs old against new items,
 * dispatches the updates to the adapter and then replaces the contents. Audio observables in the
 * list are linked to the repository under this object's hash code, detach removes both the
 * listener and the links, and updateOrdering writes the current order back through the interactor.
 */
package de.dradefen.audiothek.profile.subscriptions

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor
import de.dradefen.audiothek.data.subscription.database.SubscriptionsDBModel
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.listener.ListDiffCallback

class SubscriptionsListData(interactor: SubscriptionInteractor) {

    val interactor = interactor
    /**
     * While this is null, invalidateList leaves the list contents unchanged but still links
     * observables.
     */
    var adapter: BindingRecyclerViewAdapter<*>? = null

    private val items: ObservableList<Any> by lazy {
        ObservableArrayList<Any>()
    }

    val model: SubscriptionsDBModel get() = interactor.model

    /**
     * Held in a field so that the same instance can be removed again in
     * enableModelListener(false).
     */
    private val modelChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            invalidateList()
        }
    }

    /**
     * links or unlinks the playable observables of the list
     */
    fun linkObservables(enable: Boolean) {
        // This instance's hash code string keys the links, so the unlink in detach uses the same
        // key as the link made here.
        AudioModelRepository.get()
            .setLinkerObs(
                items.filterIsInstance<AudioModelObservable>(),
                hashCode().toString(),
                enable
            )
    }

    fun detach() {
        enableModelListener(false)
        linkObservables(false)
        adapter = null
    }

    fun enableModelListener(enabled: Boolean) {
        // Throws ClassCastException if the model is not a BaseObservable.
        val baseObservable = interactor.model as BaseObservable
        if (enabled) {
            baseObservable.addOnPropertyChangedCallback(modelChangeCallback)
        } else {
            baseObservable.removeOnPropertyChangedCallback(modelChangeCallback)
        }
    }

    val listItems: ObservableList<Any>
        get() {
            // If the list is still empty after rebuilding, because there is no adapter or no
            // subscriptions, each later read repeats enableModelListener(true) and invalidateList.
            if (items.isEmpty()) {
                enableModelListener(true)
                invalidateList()
            }
            return items
        }

    /**
     * Returns -1 when the model has no subscription list or the program set is not in it.
     */
    fun getProgramSetPosition(item: ProgramSetObservable): Int =
        model.subscriptions?.indexOf(item.get()) ?: -1

    fun invalidateList() {
        val adapter = this.adapter
        if (adapter != null) {
            val newItems = mutableListOf<Any>()
            // With no subscriptions, newItems stays empty, so the header is dropped too and the
            // diff removes every row.
            if (model.hasSubscriptions()) {
                newItems += HeaderContainer(R.string.profile_subscriptions_header_all)
                model.subscriptions?.let {
                    // Generate a new model list
                    newItems += ProgramSetRepository.get().createModelList(it)
                }
            }
            // The diff is dispatched before items is replaced, so the adapter receives changes
            // relative to the old contents.
            val diff = ListDiffCallback(items, newItems)
            val diffResult = DiffUtil.calculateDiff(diff)
            diffResult.dispatchUpdatesTo(adapter)
            items.clear()
            items.addAll(newItems)
        }
        linkObservables(true)
    }

    fun updateOrdering() {
        // Only ProgramSetObservable entries are taken, which leaves out the header, and their
        // order in items becomes the stored order.
        interactor.updateOrder(items.filterIsInstance<ProgramSetObservable>().map { it.get() }
            .toMutableList())
    }
}

/*
 * Wraps a CategoryOverview for data binding and exposes its items as a bindable list of
 * CategoryItemObservable built by ItemMapper. update first applies the data through the parent,
 * then rebuilds the list from the model, so bound views see the model's state after the update.
 */
package de.dradefen.audiothek.data.observable

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import de.dradefen.audiothek.data.model.CategoryOverview
import de.dradefen.audiothek.data.model.container.ItemContainer
import category.CategoryItemObservable
import repository.ItemMapper

class CategoryOverviewObservable(overview: CategoryOverview) :
    DataObservable<CategoryOverview>(overview),
    ItemContainer<CategoryItemObservable> {

    val observableItems: ObservableList<CategoryItemObservable> by lazy { ObservableArrayList<CategoryItemObservable>() }

    override fun update(data: CategoryOverview) {
        super.update(data)
        // Empty incoming data leaves the current list as it was. Otherwise the list is rebuilt
        // from model.items, meaning the model after set has applied data, not from data directly.
        if (!data.isEmpty()) {
            observableItems.clear()
            observableItems.addAll(ItemMapper.getInstance().toObservables(model.items))
        }
    }

    override val items: List<CategoryItemObservable>
        get() = observableItems
}

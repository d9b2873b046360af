/*
 * Supplies a category's timeline items as endless-scroll page data, loaded through a
 * CategoryInteractor.
 */
package de.dradefen.audiothek.category

import android.content.Context
import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.layer.category.CategoryInteractor
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.fragment.EndlessScrollPageListData

class CategoryTimelineData(context: Context, model: CategoryObservable) : EndlessScrollPageListData<CategoryObservable>(context, model) {
    override fun getDataItems(model: CategoryObservable): List<*> {
        return model.timelineItems
    }

    override fun addDataItems() {
        // Clears the list on the first page so a reload replaces it, while later pages append; the
        // interactor must be an ObservablePageStateInteractor or the cast throws.
        if ((interactor as ObservablePageStateInteractor).isFirstPage()) {
            removeAllDataItems()
        }
        super.addDataItems()
    }

    override fun createInteractor(model: CategoryObservable) = CategoryInteractor.create(model)
}

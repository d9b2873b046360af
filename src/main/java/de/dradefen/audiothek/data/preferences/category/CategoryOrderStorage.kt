/*
 * Keeps the user's editorial category order as a list of ids under the "categoryOrder" preferences
 * name. savePositions writes that list, and personalizeRemoteItems reorders a fetched list in
 * place to match it.
 */
package de.dradefen.audiothek.data.preferences.category

import android.content.Context
import androidx.databinding.ObservableList
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.preferences.PreferencesStorage

class CategoryOrderStorage(context: Context) :
    PreferencesStorage<CategoryOverviewOrderItem>(CategoryOverviewOrderItem::class.java, context) {

    override fun getPrefsName(): String {
        return "categoryOrder"
    }

    override fun initEmptyDataWrapper(): CategoryOverviewOrderItem {
        return CategoryOverviewOrderItem()
    }

    /**
     * Example: stored ids [3, 1] and remote ids [1, 2, 3] give [2, 3, 1]. Stored ids missing from
     * the remote list are skipped. For duplicate remote ids only the last item is kept.
     */
    fun personalizeRemoteItems(remoteItems: ObservableList<CategoryObservable>) {
        // With no stored ids the remote order is left as it is.
        if (get().hasItems()){
            val remainingItems = remoteItems.associateBy {(it.get() as EditorialCategory).id}.toMutableMap()
            remoteItems.clear()

            for (id in get().idList){
                remainingItems.remove(id)?.let { remoteItems.add(it) }
            }
            // items without a saved position are put in front
            remoteItems.addAll(0, remainingItems.values)
        }
    }

    fun savePositions(items: List<CategoryObservable>) {
        get().clear()
        items.forEach {
            get().addId((it.get() as EditorialCategory).id)
        }
        save()
    }
}

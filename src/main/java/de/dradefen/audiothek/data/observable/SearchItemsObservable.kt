/*
 * Keeps a growing list of audio observables for paged search results. setData clears the list on
 * the first page and appends each page's items. loadedItems converts the current data only when
 * the list is empty.
 */
package de.dradefen.audiothek.data.observable

import audio.AudioItem
import de.dradefen.audiothek.data.model.search.SearchItemsModel
import model.DataModel
import repositories.AudioModelRepository

class SearchItemsObservable(model: SearchItemsModel) : DataObservable(model) {

  val itemsLazy = lazy { ArrayList<AudioItem>() }
  val items: MutableList<AudioItem> by itemsLazy

  /**
   * Fills the list lazily from the current data if nothing has been loaded yet, otherwise returns
   * what has already been collected.
   */
  val loadedItems: List<*>
    get() {
      if (items.isEmpty()) {
        items.addAll(AudioModelRepository.getInstance().toObservables((data as SearchItemsModel).items))
      }
      return items
    }

  override fun setData(newData: DataModel) {
    (newData as SearchItemsModel).let {
      // Without this reset, a new search would append to the results of the previous one.
      if (it.isFirstPage) {
        reset()
        items.clear()
      }
      super.setData(it)

      // A page with null items leaves the list unchanged.
      if ((data as SearchItemsModel).items != null) {
        items.addAll(AudioModelRepository.getInstance().toObservables((data as SearchItemsModel).items))
      }
    }
  }

  override fun clearData() {
    items.clear()
    (data as SearchItemsModel).clear()
  }

  override fun populate(repository: AudioModelRepository, updateInfo: Boolean, path: String) {
    repository.populateItems(items, path, updateInfo)
  }
}

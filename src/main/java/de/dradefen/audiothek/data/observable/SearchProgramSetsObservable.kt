/*
 * Keeps a growing list of program set observables for paged search results. The first page clears
 * the list, and every page appends its converted items.
 */
package de.dradefen.audiothek.data.observable

import de.dradefen.audiothek.data.model.search.SearchProgramSetsModel
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import model.DataModel

class SearchProgramSetsObservable(model: SearchProgramSetsModel) : DataObservable(model) {

  val itemsLazy = lazy { ArrayList<ProgramSetObservable>() }
  val items: MutableList<ProgramSetObservable> by itemsLazy

  /**
   * Converts the current data only when the list is empty, otherwise returns the items already
   * accumulated by setData.
   */
  val loadedItems: List<*>
    get() {
      if (items.isEmpty()) {
        items.addAll(ProgramSetRepository.getInstance().toObservables((data as SearchProgramSetsModel).items))
      }
      return items
    }

  override fun setData(newData: DataModel) {
    (newData as SearchProgramSetsModel).let {
      // A first page drops earlier results so that a new search starts from an empty list.
      if (it.isFirstPage) {
        reset()
        items.clear()
      }
      super.setData(it)

      if ((data as SearchProgramSetsModel).items != null) {
        items.addAll(ProgramSetRepository.getInstance().toObservables((data as SearchProgramSetsModel).items))
      }
    }
  }

  override fun clearData() {
    items.clear()
    (data as SearchProgramSetsModel).clear()
  }
}

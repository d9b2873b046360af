/*
 * Flattens a SearchModel into one observable list for display, with a header before each non-empty
 * result group. The fixed group order is stations, subscriptions, program sets, collections,
 * playlists, items, topics, downloads, bookmarks. Each group is converted to observables by its
 * own repository. setData always rebuilds the list from scratch, and populate passes only the
 * audio items to the repository.
 */
package de.dradefen.audiothek.data.observable

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import de.dradefen.audiothek.data.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.model.search.SearchModel
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import model.DataModel
import repositories.AudioModelRepository
import repositories.CategoryRepository
import repositories.CollectionRepository
import repositories.PlaylistRepository
import repositories.StationRepository

class SearchObservable(model: SearchModel) : DataObservable(model) {

  val listItemsLazy = lazy { ObservableArrayList<Any>() }
  val listItems: ObservableList<Any> by listItemsLazy
  /**
   * Index range of the subscription group within listItems: start is the header's index and end is
   * exclusive. Both stay at their previous values when there are no subscriptions.
   */
  var subscriptionsStart = 0
  var subscriptionsEnd = 0

  /**
   * The data must be stored before the list is cleared and rebuilt, because buildListItems reads
   * the new data; clearing first also makes its empty-list guard pass.
   */
  override fun setData(newData: DataModel) {
    (newData as SearchModel).let {
      super.setData(it)
      reset()
      listItems.clear()
      buildListItems()
    }
  }

  override fun clearData() {
    listItems.clear()
  }

  fun buildListItems() {
    // Builds only into an empty list, so a repeated call cannot duplicate entries.
    if (listItems.isEmpty()) {
      if ((data as SearchModel).hasStations()) {
        listItems.add(HeaderContainer(R.string.result_publication_services))
        val stationRepo = StationRepository.getInstance()
        listItems.addAll(stationRepo.toObservables((data as SearchModel).stations))
      }

      if ((data as SearchModel).hasSubscriptions()) {
        // For example, a station header and 3 stations occupy indexes 0 to 3, so start is 4. With
        // 2 subscriptions, end is 7.
        subscriptionsStart = listItems.size
        listItems.add(HeaderContainer(R.string.result_subscriptions))
        val subscriptionRepo = ProgramSetRepository.getInstance()
        listItems.addAll(subscriptionRepo.toObservables((data as SearchModel).subscriptions))
        subscriptionsEnd = listItems.size
      }

      if ((data as SearchModel).hasProgramSets()) {
        val container = HeaderContainer(R.string.result_program_sets)
        // The header offers more results when the total count exceeds 9; a total of 12 sets it, a
        // total of 9 does not.
        container.hasMore = (data as SearchModel).programSetsTotalCount > 9
        listItems.add(container)
        val programSetRepo = ProgramSetRepository.getInstance()
        listItems.addAll(programSetRepo.toObservables((data as SearchModel).programSets))
      }

      if ((data as SearchModel).hasCollections()) {
        listItems.add(HeaderContainer(R.string.result_collections))
        listItems.addAll(CollectionRepository.getInstance().toObservables((data as SearchModel).collections))
      }

      if ((data as SearchModel).hasPlaylists()) {
        listItems.add(HeaderContainer(R.string.result_playlists))
        listItems.addAll(PlaylistRepository.getInstance().toObservables((data as SearchModel).playlists))
      }

      if ((data as SearchModel).hasItems()) {
        val container = HeaderContainer(R.string.result_items)
        // Uses the same threshold as the program sets group, based on the total item count.
        container.hasMore = (data as SearchModel).itemsTotalCount > 9
        listItems.add(container)
        val audioItemRepo = AudioModelRepository.getInstance()
        listItems.addAll(audioItemRepo.toObservables((data as SearchModel).items))
      }

      if ((data as SearchModel).hasTopics()) {
        listItems.add(HeaderContainer(R.string.result_topics))
        listItems.addAll(CategoryRepository.getInstance().toObservables((data as SearchModel).categories))
      }

      if ((data as SearchModel).hasDownloads()) {
        listItems.add(HeaderContainer(R.string.result_downloads))
        val repo = AudioModelRepository.getInstance()
        listItems.addAll(repo.toObservables((data as SearchModel).downloads))
      }

      if ((data as SearchModel).hasBookmarks()) {
        listItems.add(HeaderContainer(R.string.result_bookmarks))
        val repo = AudioModelRepository.getInstance()
        listItems.addAll(repo.toObservables((data as SearchModel).bookmarks))
      }
    }
  }

  /**
   * Only the search result items are populated, not downloads or bookmarks.
   */
  override fun populate(repository: AudioModelRepository, updateInfo: Boolean, path: String) {
    repository.populateModels((data as SearchModel).items, path, updateInfo)
  }
}

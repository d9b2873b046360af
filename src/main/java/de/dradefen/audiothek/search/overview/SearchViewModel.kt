/*
 * Turns the result of a search for one query into a sectioned list for the search screen.
 * Construction creates the interactor for the query, registers dataObserver on its result and
 * starts loading. update then reads the current result model and resolves its id lists through the
 * audio, program-set, station, category and collection repositories into items with click or audio
 * actions. It adds the sections in a fixed order and ends with a status entry. A retry click
 * reloads, and the same result model serves as the tracking model.
 */
package de.dradefen.audiothek.search.overview

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import actions.CategoryClickAction
import actions.CollectionClickAction
import actions.openBookmarks
import actions.openCollections
import actions.openDownloads
import actions.openItems
import actions.openProgramSets
import actions.openSubscriptions
import audioactions.setupAudioActions
import components.AppComponent
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.layer.search.SearchInteractor
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.utils.withHeader
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import items.AudioItem
import items.CategoryItem
import items.CollectionItem
import items.ProgramSetItem
import items.RetryItem
import items.SectionHeaderItem
import items.StationItem
import locator.ServiceLocator
import player.PlayerController
import programsetactions.setupProgramSetActions
import repositories.AudioRepository
import repositories.EditorialCategoryRepository
import repositories.EditorialCollectionRepository
import repositories.PublicationServiceRepository
import rows.HorizontalListItem
import stations.StationClickAction
import tracking.ScreenInfo
import tracking.TrackableScreen
import tracking.TrackingModel

class SearchViewModel(val query: String) : BaseListViewModel(), TrackableScreen {
    /**
     * Lazy, yet it is touched in init, so it is created while the view model is being constructed.
     */
    val interactor: SearchInteractor by lazy { SearchInteractor.forQuery(query) }

    val audioRepository: AudioRepository = (ServiceLocator.getComponent() as AppComponent).audioRepository()

    val programSetRepository: ProgramSetRepository =
        (ServiceLocator.getComponent() as AppComponent).programSetRepository()

    val collectionRepository: EditorialCollectionRepository = EditorialCollectionRepository.getInstance()

    val stationRepository: PublicationServiceRepository = PublicationServiceRepository.getInstance()

    val playerObservable: PlayerController by lazy {
        val component = ServiceLocator.getComponent() as AppComponent
        component.playerModule().controller
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so the repository fields
     * above are already set here. The observer is attached before load is called.
     */
    init {
        observe(interactor.result, dataObserver)
        interactor.load()
    }

    override val trackingModel: TrackingModel
        get() = interactor.result.value

    override val screenInfo: ScreenInfo
        get() {
            val query: String = this.query
            val empty: Boolean = interactor.result.value.isEmpty()
            // The screen name is fixed, the query fills two slots, and the empty flag reports
            // whether the current result model has no hits.
            return ScreenInfo("Suche", query, null, null, query, empty, false, null, false, null, null, null, null, false, null, false)
        }

    /**
     * Builds one section's rows behind a header. The header gets a "show all" action, labelled by
     * the moreClickStyle string resource, only when both a label and a listener are given and
     * count exceeds the rows shown. For example, with 3 audio columns, 10 downloads show 6 rows
     * and, since 10 > 6, offer the action; 5 downloads show all 5 rows under a plain header.
     */
    fun createSection(
        items: List<Any>,
        count: Int,
        titleRes: Int,
        moreClickStyle: Int? = null,
        listener: View.OnClickListener? = null
    ): List<Any> {
        val iTitle = if (moreClickStyle != null && listener != null && count > items.size) {
            SectionHeaderItem(getString(titleRes), count, getString(moreClickStyle), listener)
        } else {
            SectionHeaderItem(getString(titleRes), count)
        }
        return items.withHeader(iTitle)
    }

    override fun update(): List<Any> = structure.structured {
        val searchModel = interactor.result.value

        // Downloads are capped at two rows of the audio grid, while the show-all listener receives
        // the full id list from the result model.
        val downloads = audioRepository.observe(searchModel.downloads).map { observable ->
            AudioItem(observable, playerObservable).also { it.setupAudioActions() }
        }
        BaseListViewModel.addSection(
            this,
            createSection(
                downloads.take(layoutConfig().grid().audioColumns * 2),
                searchModel.downloads.size,
                R.string.result_downloads,
                R.string.show_all,
                View.OnClickListener { view -> view.openDownloads(query, searchModel.downloads) }
            ),
            null
        )

        val bookmarks = audioRepository.observe(searchModel.bookmarks).map { observable ->
            AudioItem(observable, playerObservable).also { it.setupAudioActions() }
        }
        BaseListViewModel.addSection(
            this,
            createSection(
                bookmarks.take(layoutConfig().grid().audioColumns * 2),
                searchModel.bookmarks.size,
                R.string.result_bookmarks,
                R.string.show_all,
                View.OnClickListener { view -> view.openBookmarks(query, searchModel.bookmarks) }
            ),
            null
        )

        // Subscriptions are capped at dynamicLength, and their show-all action opens subscriptions
        // without passing the query.
        val subscriptions = programSetRepository.observe(searchModel.subscriptions).map { observable ->
            ProgramSetItem(observable, false).also { it.setupProgramSetActions(null) }
        }
        BaseListViewModel.addSection(
            this,
            createSection(
                subscriptions.take(dynamicLength),
                searchModel.subscriptions.size,
                R.string.result_subscriptions,
                R.string.show_all,
                View.OnClickListener { view -> view.openSubscriptions() }
            ),
            null
        )

        val stations = stationRepository.observe(searchModel.stations).map { observable ->
            StationItem(observable).also { it.clickAction = StationClickAction(it, null) }
        }
        // Stations get no show-all action, and the header count is clamped to what can be shown.
        // With 3 tile columns, dynamicLength is 6, so 9 stations give 6 rows and a count of 6.
        val stationItems = stations.take(dynamicLength)
        val stationCount = searchModel.stations.size
        val maxCount = dynamicLength
        BaseListViewModel.addSection(
            this,
            createSection(
                stationItems,
                if (stationCount > maxCount) maxCount else stationCount,
                R.string.result_publication_services
            ),
            null
        )

        val programSets = programSetRepository.observe(searchModel.programSets).map { observable ->
            ProgramSetItem(observable, false).also { it.setupProgramSetActions(null) }
        }
        // The header count comes from programSetsTotalCount rather than from the size of the
        // returned list.
        BaseListViewModel.addSection(
            this,
            createSection(
                programSets.take(dynamicLength),
                searchModel.programSetsTotalCount,
                R.string.result_program_sets,
                R.string.show_all,
                View.OnClickListener { view -> view.openProgramSets(query) }
            ),
            null
        )

        val categories = EditorialCategoryRepository.getInstance().observe(searchModel.categories).map { observable ->
            CategoryItem(observable, true).also { it.clickAction = CategoryClickAction(it, null, it) }
        }
        // A non-empty category list is replaced by a single horizontal row holding all of its
        // items; an empty list passes through unchanged.
        var categoryItems: List<Any> = categories.take(dynamicLength)
        if (categoryItems.isNotEmpty()) {
            categoryItems = listOf(HorizontalListItem(categoryItems))
        }
        BaseListViewModel.addSection(
            this,
            createSection(categoryItems, categoryItems.size, R.string.result_topics),
            null
        )

        val collections = collectionRepository.observe(searchModel.collections).map { observable ->
            CollectionItem(observable).also { it.clickAction = CollectionClickAction(it, null, it) }
        }
        // Collections are wrapped into a horizontal row the same way, but they keep
        // collectionsTotalCount and a show-all action.
        val collectionItems: List<Any> = collections.take(dynamicLength)
        BaseListViewModel.addSection(
            this,
            createSection(
                if (collectionItems.isNotEmpty()) listOf(HorizontalListItem(collectionItems)) else collectionItems,
                searchModel.collectionsTotalCount,
                R.string.result_collections,
                R.string.show_all,
                View.OnClickListener { view -> view.openCollections(query) }
            ),
            null
        )

        // Audio item hits are limited to six rows regardless of grid width, and their total comes
        // from itemsTotalCount.
        val items = audioRepository.observe(searchModel.items).map { observable ->
            AudioItem(observable, playerObservable).also { it.setupAudioActions() }
        }
        BaseListViewModel.addSection(
            this,
            createSection(
                items.take(6),
                searchModel.itemsTotalCount,
                R.string.result_items,
                R.string.show_all,
                View.OnClickListener { view -> view.openItems(query) }
            ),
            null
        )

        // The status entry is appended after all result sections.
        BaseListViewModel.addStatus(this, interactor)
    }

    /**
     * Two rows of the tile grid, re-read from the layout config on every access.
     */
    val dynamicLength: Int
        get() = layoutConfig().grid().tileColumns * 2

    /**
     * Only a RetryItem tag starts a new load; other section actions are ignored here.
     */
    override fun onSectionActionClick(tag: Any, view: View, index: Int) {
        if (tag is RetryItem) {
            interactor.load()
        }
    }

    class ViewModelFactory(val query: String) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a SearchViewModel for the stored query through an
         * unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SearchViewModel(query) as T
        }
    }
}

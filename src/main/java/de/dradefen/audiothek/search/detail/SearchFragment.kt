/*
 * Shows search results for the query passed in the fragment arguments as a grid of mixed item
 * types, and routes taps to the matching detail screens. A lazily built SearchInteractor loads
 * results into a SearchObservable. setupAdapter flattens that observable into listItems, binds
 * each item class to a layout, wraps the adapter for animation and registers span sizing plus a
 * padding decoration. One companion span rule serves both the grid's SpanSizeStrategy and the
 * decoration lookup, and every span-count change rebuilds the decoration. The fragment also turns
 * on the activity's shared search bar, moves its frame with the app bar offset, and resets it when
 * leaving.
 */
package de.dradefen.audiothek.search.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import animations.ItemAnimationAdapter
import bindings.SearchRootBinding
import com.google.android.material.appbar.AppBarLayout
import components.AppComponent
import databinders.MultiItemDataBinder
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.model.search.SearchModel
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.observable.SearchObservable
import de.dradefen.audiothek.fragment.RefreshableNavigationFragment
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.recycler.layout.PaddingRecyclerDecoration
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import gridlayout.SpanSizeStrategy
import gridspan.SpanCountChange
import gridspan.SpanCountObservable
import injection.Injector
import interactors.Interactor
import items.AudioItem
import items.EditorialCollectionItem
import items.PlaylistObservable
import items.PublicationServiceItem
import navigation.AppModuleDirections
import pagetracking.PageMetadata
import pagetracking.TrackingSource
import searchapi.SearchInteractor
import searchapi.SearchParams
import searchresults.SearchItemListFragment
import searchresults.SearchProgramSetListFragment
import searchresults.SearchResultAdapter
import searchresults.TrackingHost
import trackingitems.TrackableItem

class SearchFragment : RefreshableNavigationFragment(), TrackingHost {

    companion object {
        const val initialSpanCount = 0

        // Span size by item type
        private fun getSpanSize(
            fragment: SearchFragment,
            list: List<*>,
            position: Int
        ): Int {
            // Cells are sized by runtime type: AudioItem, EditorialCollectionItem and
            // PublicationServiceItem take 1, ProgramSetObservable and CategoryObservable take 2,
            // and anything else, such as HeaderContainer or PlaylistObservable, gets 0. A position
            // outside the list throws, so callers must pass positions from the same list the
            // adapter shows.
            return when (list[position]) {
                is AudioItem, is EditorialCollectionItem, is PublicationServiceItem -> 1
                is ProgramSetObservable, is CategoryObservable -> 2
                else -> 0
            }
        }
    }

    /**
     * Receives a SpanCountChange from spanCountListener each time the grid's column count changes,
     * and is created on its first use.
     */
    private val spanCountObservable by lazy { SpanCountObservable() }

    private val playerObservable by lazy {
        AppPlayerManager.getInstance(requireContext()).observables
            .playerObservable
    }

    /**
     * Maps an adapter position to the item's index within the section it came from, for
     * PaddingRecyclerDecoration. It keeps the listItems snapshot it was built with, so it must be
     * rebuilt whenever that list is rebuilt, which setupDecoration does.
     */
    private class SearchItemLookup(
        private val items: List<*>,
        private val observable: SearchObservable,
        private val fragment: SearchFragment
    ) : PaddingRecyclerDecoration.LayoutLookupStrategy {

        override fun findIndex(adapterPosition: Int): Int {
            return when (val item = items[adapterPosition]) {
                is ProgramSetObservable -> {
                    // Program sets appear in two sections, so the inclusive subscriptions range
                    // decides which source list is searched. For example, with subscriptionsStart
                    // 3 and subscriptionsEnd 5, position 4 is looked up in subscriptions and
                    // position 7 in programSets. A null list counts as empty and yields -1, as do
                    // items that are not found and all item types other than program sets and
                    // categories.
                    if (adapterPosition in observable.subscriptionsStart..observable.subscriptionsEnd)
                        (observable.dataModel.subscriptions ?: listOf()).indexOf(item.dataModel)
                    else
                        (observable.dataModel.programSets ?: listOf()).indexOf(item.dataModel)
                }
                is CategoryObservable -> (observable.dataModel.categories ?: listOf()).indexOf(item.dataModel)
                else -> -1
            }
        }

        /**
         * Uses the companion rule, so the decoration and the grid always agree on how wide each
         * cell is.
         */
        override fun getSpanSize(position: Int): Int {
            return getSpanSize(fragment, items, position)
        }
    }

    override val layoutId = R.layout.search_root

    override val menuResId: Int? = null

    /**
     * Built fresh on every read, so it reflects the current query and whether the loaded model is
     * empty.
     */
    override val pageMetadata: PageMetadata
        get() = PageMetadata(
            pageName = "Suche",
            searchQuery = query,
            contentTitle = query,
            isEmptySearch = searchModel.isEmpty()
        )

    override val isTrackableOnRestart: Boolean = false

    /**
     * Remembers the decoration last added, so setupDecoration can remove it before adding a new
     * one. Without this, each rebuild would stack another padding decoration.
     */
    private var paddingDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Created once, on first access, from the query argument as it stands at that moment. Later
     * changes to the arguments do not reach this interactor.
     */
    private val interactor: SearchInteractor by lazy {
        val s = query
        val params = SearchParams(s, 9)
        SearchInteractor(
            s,
            (Injector.component() as AppComponent).apiClient(),
            ExecutorServiceRegistry.executorService(),
            params,
            SearchObservable(SearchModel()),
            null
        )
    }
    override val searchModel: SearchModel
        get() = dataModel.model

    /**
     * A missing argument bundle or "query" key yields an empty string rather than null.
     */
    val query: String
        get() = arguments?.getString("query") ?: ""

    /**
     * The binding is cast as nullable, so this is null until a view is bound.
     */
    override val toolbar: Toolbar?
        get() = (binding as SearchRootBinding?)?.toolbar

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = (binding as SearchRootBinding?)?.swipeRefreshLayout

    override val dataModel: SearchInteractor
        get() = interactor

    override val trackingSource: TrackingSource
        get() = searchModel

    /**
     * The search bar is activated with the query before the base class inflates the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mainActivity?.searchViewDelegate?.setActive(true, query)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Yields null without touching anything when the activity or its search view delegate is
     * absent.
     */
    fun setFrameTranslation(offset: Float) = mainActivity?.searchViewDelegate?.let {
        it.searchFrame?.translationY = offset
    }

    /**
     * After the base c0 runs, the search bar is kept only if the fragment now in content_frame is
     * a SearchFragment for which R() is true. In every other case, including an empty frame, the
     * frame offset goes back to 0 and the bar is deactivated.
     */
    override fun c0() {
        super.c0()
        activity?.supportFragmentManager?.let { fm ->
            val fragment = fm.findFragmentById(R.id.content_frame)
            // Reset the search bar unless a visible search page is still shown
            if (fragment?.takeIf { it.R() } !is SearchFragment) {
                setFrameTranslation(0f)
                mainActivity?.searchViewDelegate?.setActive(false, null)
            }
        }
    }

    /**
     * Pending loading is cancelled and this fragment's observer owner stops listening before the
     * base d0 runs, so no result arrives during teardown.
     */
    override fun d0() {
        dataModel.cancel()
        dataModel.observable.setListening(false, observerOwner())
        super.d0()
    }

    override fun setToolbarBackground(color: Int) {
        (binding as SearchRootBinding?)?.appBarLayout?.setBackgroundColor(color)
    }

    /**
     * Does nothing once the fragment is detached from its activity. The loading indicator is shown
     * only when no swipe refresh is already spinning. The adapter is then rebuilt so the list
     * matches whatever the observable now holds.
     */
    override fun onLoadFailed() {

        if (activity == null)
            return

        if (swipeRefreshLayout?.isRefreshing == false)
            showLoadingIndicator()

        super.onLoadFailed()
        setupAdapter()
    }

    /**
     * The app bar reports offsets from 0 downward as it collapses, and negating them moves the
     * search frame the same distance. For example, an offset of -40 sets translationY to 40. Retry
     * starts a new loader, and back pops this fragment.
     */
    override fun init() {
        super.init()

        (binding as SearchRootBinding?)?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->

            setFrameTranslation(-i.toFloat())
        })

        (binding as SearchRootBinding?)?.setRetryClickListener(View.OnClickListener { initNewObservableLoader() })
        (binding as SearchRootBinding?)?.backButton?.setOnClickListener { mainActivity?.popFragment() }
        // Runs after the listeners are attached, so the first list is built with a bound view.
        setupAdapter()
    }

    /**
     * Throws ClassCastException for any interactor that is not a SearchInteractor.
     */
    override fun bindInteractor(interactor: Interactor) {
        val i = interactor as SearchInteractor
        (binding as SearchRootBinding?)?.setObservable(i.observable)
    }

    /**
     * Rebuilds listItems first so the new lookup sees current positions, then swaps the old
     * padding decoration for a new one.
     */
    private fun setupDecoration() {
        val observable = dataModel.observable.apply { buildListItems() }
        val items = observable.listItems

        (binding as SearchRootBinding?)?.searchResultRecyclerView?.run {
            paddingDecoration?.let {
                removeItemDecoration(it)
            }
            val searchItemLookup = SearchItemLookup(items, observable, this@SearchFragment)
            val paddingRecyclerDecoration = PaddingRecyclerDecoration(resources, this, searchItemLookup)
            paddingDecoration = paddingRecyclerDecoration
            addItemDecoration(paddingRecyclerDecoration)
        }
    }

    /**
     * Does nothing until the recycler view is bound. Each call rebuilds the items and re-registers
     * listening, since it runs both from init and after a failed load.
     */
    private fun setupAdapter() {

        (binding as SearchRootBinding?)?.searchResultRecyclerView?.let { recyclerView ->
            val observable = dataModel.observable.apply { buildListItems() }
            val items = observable.listItems
            dataModel.observable.setListening(true, observerOwner())


            // Each item class gets its own cell layout. The adapter will pick the binder whose
            // class matches each entry of listItems.
            val dataBinder = MultiItemDataBinder(
                SectionItemDataBinder(
                    HeaderContainer::class.java,
                    7,
                    R.layout.magazine_header_cell
                ),
                SectionItemDataBinder(
                    ProgramSetObservable::class.java,
                    17,
                    R.layout.magazine_program_sets_cell
                ),
                SectionItemDataBinder(
                    EditorialCollectionItem::class.java,
                    17,
                    R.layout.magazine_editorial_collection_cell
                ),
                SectionItemDataBinder(
                    CategoryObservable::class.java,
                    17,
                    R.layout.magazine_category
                ),
                SectionItemDataBinder(AudioItem::class.java, 17, R.layout.detail_audio_cell),
                SectionItemDataBinder(PlaylistObservable::class.java, 17, R.layout.playlist_search_collection_cell),
                SectionItemDataBinder(PublicationServiceItem::class.java, 17, R.layout.organizations_channel_cell)
            )

            // Click handling tracks the tap first and then navigates based on the item's runtime
            // type.
            val adapter = SearchResultAdapter(this, items, dataBinder).also {
                it.onItemClick = { item, index, view ->

                    if (item is TrackableItem && context != null) {
                        // Positions 0 and 1 get the label "Alle Programmhefte" and all others get
                        // "Alle". The label is passed as a function, so it is evaluated only if
                        // the tracker calls it.
                        val label = {
                            if (index == 1 || index == 0)
                                "Alle Programmhefte"
                            else
                                "Alle"
                        }

                        // Tracking needs a TrackableItem and an attached context, but navigation
                        // below still runs without them.
                        val tracker = AppTracker.getInstance()
                        tracker.trackItemClick("ARD Audiothek/Suche/$query", label, item, searchModel)

                    }

                    when (item) {
                        is AudioItem -> {
                            // Every branch requires a fragment manager. When it is null, the tap
                            // is silently dropped.
                            fragmentManager?.let { fm ->
                                AppModuleDirections.openAudioItem(
                                    fm,
                                    audioItem = item,
                                    sharedElement = view
                                )
                            }
                        }
                        is ProgramSetObservable -> {
                            fragmentManager?.let { fm ->
                                AppModuleDirections.openProgramSet(
                                    fm,
                                    programSet = item,
                                    sharedElement = view
                                )
                            }
                        }
                        is PublicationServiceItem -> {
                            fragmentManager?.let { fm ->
                                AppModuleDirections.openPublicationService(
                                    fm,
                                    publicationServiceItem = item,
                                    sharedElement = view,
                                    tracking = null
                                )
                            }
                        }
                        is EditorialCollectionItem -> {
                            // The title is resolved before the manager check and is null once the
                            // context is gone.
                            val toolbarTitle = context?.getString(R.string.search_collection_title)
                            fragmentManager?.let { fm ->
                                AppModuleDirections.openEditorialCollection(
                                    fm,
                                    editorialCollectionItem = item,
                                    toolbarTitle = toolbarTitle,
                                    sharedElement = view
                                )
                            }
                        }
                        is CategoryObservable -> {
                            fragmentManager?.let { fm ->
                                AppModuleDirections.openCategory(
                                    fm,
                                    categoryObservable = item,
                                    sharedElement = view
                                )
                            }
                        }

                        is PlaylistObservable -> {
                            // Playlists are opened from their underlying dataModel, not the
                            // observable itself.
                            fragmentManager?.let { fm ->
                                AppModuleDirections.openPlaylist(
                                    fm,
                                    playlistModel = item.dataModel,
                                    sharedElement = view
                                )
                            }
                        }
                        is HeaderContainer -> {
                            // Only the program-set header and the items header lead anywhere. A
                            // header with any other title does nothing when tapped.
                            val headerTextRes = item.titleRes
                            val programSetsRes = R.string.result_program_sets

                            if (headerTextRes == programSetsRes) {
                                fragmentManager?.let { fm ->

                                    val query = dataModel.query
                                    // The full program-set list receives the interactor's query
                                    // and this fragment as its target, and goes onto the back
                                    // stack so back returns here.
                                    val transaction = fm.beginTransaction()
                                    val listFragment = SearchProgramSetListFragment()
                                    listFragment.arguments = Bundle().apply { putString("query", query) }
                                    transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                    listFragment.setTargetFragment(this@SearchFragment, 0)
                                    try {
                                        transaction.i(R.id.content_frame, listFragment)
                                        transaction.addToBackStack(null)
                                        transaction.d()
                                    } catch (e: Exception) {
                                        // a failed transaction is ignored
                                    }
                                }

                            } else {

                                // Same flow as the program-set header, but it opens the full item
                                // list.
                                if (headerTextRes == R.string.result_items) {
                                    fragmentManager?.let { fm ->
                                        val query = dataModel.query
                                        val transaction = fm.beginTransaction()
                                        val listFragment = SearchItemListFragment()
                                        listFragment.arguments = Bundle().apply { putString("query", query) }
                                        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                                        listFragment.setTargetFragment(this@SearchFragment, 0)
                                        try {
                                            transaction.i(R.id.content_frame, listFragment)
                                            transaction.addToBackStack(null)
                                            transaction.d()
                                        } catch (e: Exception) {
                                            // a failed transaction is ignored
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Wraps the result adapter so item animation follows the animationEnabled setting of
            // the base class.
            val rvAdapter = ItemAnimationAdapter(adapter).also {
                it.animationEnabled = animationEnabled
            }
            recyclerView.adapter = rvAdapter

            (binding as SearchRootBinding?)?.searchResultRecyclerView?.setSpanCountListener(spanCountListener)
            (binding as SearchRootBinding?)?.searchResultRecyclerView?.setSpanSizeStrategy(
                object : SpanSizeStrategy {
                    // Uses the same companion rule as SearchItemLookup, applied to the same items
                    // snapshot.
                    override fun getSpanSize(position: Int): Int {
                        return getSpanSize(this@SearchFragment, items, position)
                    }
                }
            )
            (binding as SearchRootBinding?)?.searchResultRecyclerView?.n()
            // Runs last, so the decoration's lookup is built from the same rebuilt list the
            // adapter and span strategy use.
            setupDecoration()
        }
    }

    /**
     * A change in column count or width changes cell padding. The listener therefore publishes the
     * change and then rebuilds the decoration with fresh positions.
     */
    private val spanCountListener = object : AutoFitGridRecyclerView.SpanCountListener {

        override fun onSpanCountChanged(oldNumColumns: Int, newNumColumns: Int, columnWidth: Int) {
            spanCountObservable.update(SpanCountChange(oldNumColumns, newNumColumns, columnWidth))
            setupDecoration()
        }
    }
}

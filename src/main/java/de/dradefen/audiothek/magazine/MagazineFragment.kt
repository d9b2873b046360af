/*
 * Shows the home page as a grid of sections built from the interactor's observable item list, and
 * routes taps on those items either to navigation or to expanding the most-played list. Once the
 * binding exists, and again after each data fetch, setUpRecyclerView turns on the observable's
 * item linker, maps each item class to a cell layout, wraps the binding adapter in an animation
 * adapter and installs span-size and padding strategies. Both strategies classify items through
 * getViewType, so they always agree on an item's type. The span-count listener updates an
 * observable shared with every bound cell and rebuilds the padding decoration, and onDetach
 * cancels the interactor and turns the item linker off again.
 */
package de.dradefen.audiothek.magazine

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.cast.framework.IntroductoryOverlay

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import de.dradefen.audiothek.data.layer.home.HomePageInteractor
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.model.container.MoodsContainer
import de.dradefen.audiothek.data.model.container.StageContainer
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.data.observable.ExpandItemIndicator
import de.dradefen.audiothek.data.observable.HomePageObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.databinding.MagazineRootBinding
import de.dradefen.audiothek.fragment.RefreshableNavigationFragment
import de.dradefen.audiothek.navigation.Navigator
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.player.PlayerObservable
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.adapter.RecyclerAnimationAdapter
import de.dradefen.audiothek.recycler.adapter.ScaleTranslateAnimationAdapter
import de.dradefen.audiothek.recycler.binding.CompositeItemBinder
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.recycler.layout.PaddingRecyclerDecoration
import de.dradefen.audiothek.recycler.layout.SpanCountObservable
import de.dradefen.audiothek.recycler.listener.SectionCellContainer
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView

/**
 * Fragment showing highlights.
 */
class MagazineFragment :
    RefreshableNavigationFragment<HomePageInteractor, MagazineRootBinding>() {

    override val layoutId: Int
        @LayoutRes get() = R.layout.magazine_root

    override val toolbarTitleRes: Int = R.string.nav_highlights

    /**
     * Created on first access. The same instance is set on every bound cell, so cells that are
     * already bound see later span changes through this shared object.
     */
    private val spanCountLazy = lazy { SpanCountObservable() }
    private val spanCountObservable: SpanCountObservable by spanCountLazy
    private val spanCountListener: AutoFitGridRecyclerView.SpanCountListener =
        object : AutoFitGridRecyclerView.SpanCountListener {
            // Called by the recycler with its new column count. The padding decoration is then
            // replaced so it is built again against the recycler's current state.
            override fun onSpanCountChanged(pageSpanCount: Int) {
                spanCountObservable.spanCount = pageSpanCount
                updateItemDecoration()
            }
        }
    /**
     * Lazy, so requireContext runs only on first use. That first use must happen while the
     * fragment is attached, because requireContext throws otherwise.
     */
    private val playerObservableLazy: Lazy<PlayerObservable> = lazy {
        PlayerManager.getInstance(requireContext()).playerObservable
    }
    private val playerObservable: PlayerObservable by playerObservableLazy
    /**
     * Removed and cleared in onDetach.
     */
    private var introductoryOverlay: IntroductoryOverlay? = null
    /**
     * Kept so that updateItemDecoration can remove the previous decoration before adding a new
     * one. Without this, decorations would pile up on every span change or rebuild.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun applyHeaderColor(@ColorInt color: Int) {
        binding?.appBar?.setBackgroundColor(color)
    }

    override fun getSwipeRefresh(): SwipeRefreshLayout? {
        return binding?.swipeRefresh
    }

    override fun getToolbar(): Toolbar? {
        return binding?.toolbar
    }

    override val trackingInfo: TrackingInfo
        get() = TrackingInfo("Startseite")

    /**
     * Tapping the error view retries through onRefresh. The list is then set up at once with
     * whatever the interactor currently holds.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.errorView?.setOnClickListener { onRefresh() }
        setUpRecyclerView()
    }

    /**
     * Dispatches a tapped item by its runtime class. The expander toggles the most-played section
     * and logs a tracking event only when the toggle leaves it expanded. Collections, audio items
     * and program sets open their own page, with itemView passed along. Any other item type is
     * ignored, and navigation is skipped when no fragment manager is available.
     */
    fun onClick(item: Any, itemView: View) {
        if (item is ExpandItemIndicator) {
            val observable = interactor.observable
            observable.toggleMostPlayed()
            if (observable.isMostPlayedExpanded) {
                val trackingInfo = TrackingInfo("Startseite", "Meistgeh\u00f6rt")
                AppTracker.get().onEvent(apiTracking, trackingInfo, isCastConnected)
            }
        } else if (item is CollectionObservable) {
            val title = interactor.model.collectionsTitle
            fragmentManager?.let {
                Navigator.openCollectionPage(it, item, title, itemView)
            }
        } else if (item is AudioModelObservable) {
            fragmentManager?.let {
                // The ranking passed here is 1-based; see getMostPlayedRankingPosition.
                Navigator.openDetailPage(it, item, null, getMostPlayedRankingPosition(item), itemView)
            }
        } else if (item is ProgramSetObservable) {
            fragmentManager?.let {
                Navigator.openProgramSetPage(it, item, itemView)
            }
        }
    }

    /**
     * Returns early when there is no activity, so neither the base handling nor the list rebuild
     * runs while detached. Otherwise a whole new adapter is built for the fetched data.
     */
    override fun onDataFetched() {
        if (activity == null) {
            return
        }
        super.onDataFetched()
        setUpRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cancels outstanding interactor work and pairs the setItemLinker(true, typeId) call made in
     * setUpRecyclerView with a matching false.
     */
    override fun onDetach() {
        interactor.cancel()
        interactor.observable.setItemLinker(false, typeId)
        introductoryOverlay?.remove()
        introductoryOverlay = null
        super.onDetach()
    }

    /**
     * On leaving multi-window mode, every item is rebound.
     */
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        if (!isInMultiWindowMode) {
            binding?.recycler?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when the binding or recycler is missing. Each call builds a new adapter over
     * the current actionListItems. The cast assumes the interactor's observable is a
     * HomePageObservable and throws ClassCastException if it is not.
     */
    fun setUpRecyclerView() {
        binding?.recycler?.let {
            val actionListItems = (interactor.observable as HomePageObservable).actionListItems
            interactor.observable.setItemLinker(true, typeId)
            // Maps each item class to the layout its cell is inflated from.
            val composite = CompositeItemBinder(
                SectionItemDataBinder(
                    HeaderContainer::class.java,
                    1,
                    R.layout.magazine_header_cell
                ),
                SectionItemDataBinder(
                    StageContainer::class.java,
                    1,
                    R.layout.magazine_stage
                ),
                SectionItemDataBinder(
                    ExpandItemIndicator::class.java,
                    10,
                    R.layout.magazine_most_played_expander
                ),
                SectionItemDataBinder(
                    CollectionObservable::class.java,
                    10,
                    R.layout.magazine_editorial_collection_cell
                ),
                SectionItemDataBinder(
                    MoodsContainer::class.java,
                    1,
                    R.layout.magazine_moods
                ),
                SectionItemDataBinder(
                    AudioModelObservable::class.java,
                    10,
                    R.layout.magazine_most_played_cell
                ),
                SectionItemDataBinder(
                    ProgramSetObservable::class.java,
                    10,
                    R.layout.magazine_program_sets_cell
                )
            )
            val adapter =
                object : BindingRecyclerViewAdapter<Any>(composite, actionListItems) {
                    // Runs for each bound cell. Every cell receives the shared span-count
                    // observable. Most-played audio cells also get their 1-based ranking and the
                    // player observable, and collection cells get the collections title read from
                    // the cached observable.
                    override fun setCustomBinding(binding: ViewDataBinding, item: Any, position: Int) {
                        // Raw ids are generated data binding variable ids
                        binding.setVariable(
                            22,
                            spanCountObservable
                        )
                        if (item is AudioModelObservable) {
                            binding.setVariable(
                                15,
                                getMostPlayedRankingPosition(item)
                            )
                            binding.setVariable(14, playerObservable)
                        } else if (item is CollectionObservable) {
                            binding.setVariable(
                                6,
                                interactor.cachedObservable.get().collectionsTitle
                            )
                        }
                    }
                }
            // Forwards each tap to onClick, dropping the listener's middle argument.
            adapter.setClickListener { item, _, v ->
                onClick(
                    item,
                    v
                )
            }
            // The animation wrapper delegates to the binding adapter, and animation is switched on
            // or off by the inherited isRecyclerAnimationEnabled flag.
            val addedAdapter: RecyclerAnimationAdapter =
                ScaleTranslateAnimationAdapter(adapter)
            addedAdapter.setAnimationEnabled(isRecyclerAnimationEnabled)
            it.adapter = addedAdapter
            binding?.recycler?.setSpanCountListener(spanCountListener)
            // Span size is decided per position from getViewType. For example, a program set
            // reports 2 and a header reports 0.
            binding?.recycler?.setSpanSizeStrategy(object : SectionCellContainer {
                override fun getType(position: Int): Int {
                    return getViewType(actionListItems, position)
                }
            })
            // Clears every scroll listener on the recycler, including any left from an earlier
            // call, since this method can run more than once.
            binding?.recycler?.clearOnScrollListeners()
            updateItemDecoration()
        }
    }

    /**
     * The old decoration is removed first, then a new one is built whose callbacks read the
     * actionListItems list captured at this call. getCellPosition gives the program set's position
     * from the observable for program-set items and -1 for any other item, so a header at any
     * index yields -1.
     */
    fun updateItemDecoration() {
        val observable = interactor.observable
        val actionListItems = observable.actionListItems
        val recycler: AutoFitGridRecyclerView? = binding?.recycler
        recycler?.let { box ->
            itemDecoration?.let {
                box.removeItemDecoration(it)
            }
            val resources = box.resources
            val cellPositionInterface = object : PaddingRecyclerDecoration.CellPositionInterface {
                override fun getCellPosition(position: Int): Int {
                    val item = actionListItems[position]
                    return if (item is ProgramSetObservable) {
                        observable.getProgramSetPosition(item)
                    } else -1
                }

                override fun getType(position: Int): Int {
                    return getViewType(actionListItems, position)
                }
            }
            val paddingRecyclerDecoration = PaddingRecyclerDecoration(
                resources,
                box,
                cellPositionInterface
            )
            itemDecoration = paddingRecyclerDecoration
            box.addItemDecoration(paddingRecyclerDecoration)
        }
    }

    /**
     * Tracking reads the cached model rather than a fresh fetch.
     */
    override fun getApiTracking(): HomePageModel {
        return interactor.cachedModel
    }

    /**
     * Taken from the registry rather than constructed here.
     */
    override fun getInteractor(): HomePageInteractor {
        return HomePageInteractorRegistry.getInteractor()
    }

    /**
     * Exposes the interactor's observable to the layout's data binding.
     */
    override fun setBindingObservable(interactor: HomePageInteractor) {
        binding?.let {
            it.observable = interactor.observable
        }
    }

    override fun showDrawerIcon(): Boolean {
        return true
    }

    /**
     * Converts the observable's ranking to 1-based for display and navigation, so an index of 0
     * becomes 1.
     */
    private fun getMostPlayedRankingPosition(observable: AudioModelObservable): Int {
        return interactor.observable.getMostPlayedRankingPosition(observable) + 1
    }

    /**
     * Classifies an item for span sizing and padding: 1 for collections, most-played audio and the
     * expander, 2 for program sets, and 0 for anything else, such as a StageContainer. A position
     * outside items throws IndexOutOfBoundsException.
     */
    fun getViewType(items: List<*>, position: Int): Int {
        val item = items[position]
        return if (item is CollectionObservable || item is AudioModelObservable || item is ExpandItemIndicator) {
            1
        } else if (item is ProgramSetObservable) {
            2
        } else {
            0
        }
    }
}

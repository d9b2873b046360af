/*
 * Shows a category's newest episodes in a grid list with swipe-to-refresh and a colored toolbar. Z
 * builds listData from the category found by the "id" argument, and every other member casts its
 * observable to CategoryObservable and its interactor to ObservablePageStateInteractor.
 * onViewBound sets up the recycler, registers dataStateCallback and wires pull-to-refresh. From
 * then on the observable's state codes drive the spinner, a rebuild after errors, and reloads. d0
 * detaches the scroll listener and callback, cancels the interactor and starts a non-first load.
 */
package de.dradefen.audiothek.category

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import audio.AudioItem

import basefragment.BindingRecyclerFragment

import binder.MultiTypeItemBinder

import bindings.CategoryTimelineBinding

import categorypage.CategoryTimelineAdapter
import categorypage.CategoryTimelineListData
import categorypage.CategoryTimelineSpanSizeStrategy

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.base.ObservablePageStateInteractor
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.repository.DataModelRepository
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView

import animation.ItemAnimationAdapter

import listitems.ErrorItem
import listitems.LoadingItem

import navigation.AudioNavigation

import provider.RepositoryProvider

import scrolling.SectionScrollListener

import span.SpanCountChange
import span.SpanCountObservable

import tracking.TrackingInfo
import tracking.TrackingSource

class CategoryTimelineFragment : BindingRecyclerFragment<CategoryTimelineBinding>() {

    override fun getLayoutRes(): Int = R.layout.category_timeline

    override fun isAmsFragment(): Boolean = true

    override fun getTitleResId(): Int = R.string.category_page_newest

    override fun getToolbar(): Toolbar? = this.binding?.toolbarLayout?.toolbar

    /* ---------- variables ---------- */

    lateinit var listData: CategoryTimelineListData

    var scrollListener: SectionScrollListener? = null

    val spanCountObservable by lazy { SpanCountObservable() }

    val playerObservable by lazy { AppPlayerManager.getInstance(t0()).player.playbackObservable }

    /**
     * Any state other than 0, 1 and -1 is ignored.
     */
    val dataStateCallback: (Int) -> Unit = { dataState ->
        when (dataState) {
            // data loaded
            0 -> {
                // The toolbar expands only when a pull-to-refresh was running, so a load that was
                // not pulled leaves it as it is.
                if (swipeRefreshLayout?.isRefreshing == true) {
                    expandToolbar(true)
                }
                swipeRefreshLayout?.isRefreshing = false
                // After an error the recycler is set up again, which reattaches the adapter and
                // the scroll listener before the reload.
                if ((listData.interactor as ObservablePageStateInteractor).isError) {
                    setUpRecyclerView()
                }
                loadData(true)
            }
            // loading
            1 -> showRefreshing()
            // failed
            -1 -> swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun getRecyclerView(): AutoFitGridRecyclerView? = binding?.recyclerView

    /**
     * Null whenever there is no binding, so every use of it is null-safe.
     */
    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = binding?.swipeRefreshLayout

    /**
     * The category title comes from the observable. If it is not a CategoryObservable, the cast
     * throws.
     */
    override fun getTrackingInfo(): TrackingInfo = TrackingInfo(
            "Thema",
            (listData.observable as CategoryObservable).category.title,
            "Neue Episoden"
    )

    override fun onViewBound() {
        super.onViewBound()
        setUpRecyclerView()
        (listData.observable as CategoryObservable).addDataStateListener(dataStateCallback)
        swipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.bg_color)
        // A pull reloads with first set to true.
        swipeRefreshLayout?.setOnRefreshListener { loadData(true) }
        if ((listData.observable as CategoryObservable).showRefreshing) showRefreshing()
    }

    override fun onViewRestored() {
        // Any spinner left from the earlier view is cleared first. It is shown again only if the
        // observable still asks for it.
        swipeRefreshLayout?.isRefreshing = false
        if ((listData.observable as CategoryObservable).showRefreshing) showRefreshing()
    }

    override fun getToolbarBackgroundColor(): Int =
            (this.listData.observable as CategoryObservable).color ?: super.getToolbarBackgroundColor()

    override fun Z(savedInstanceState: Bundle?) {
        super.Z(savedInstanceState)
        // Reads the "id" argument with an empty default and looks its category up. The result must
        // be a CategoryObservable, or the cast throws.
        val categoryId = s0().getString("id", "")
        val dataModelRepository: DataModelRepository = RepositoryProvider.getDataModelRepository()
        // This must run before any member that reads listData, since the lateinit property throws
        // if read unset.
        listData = CategoryTimelineListData(
                t0(),
                dataModelRepository.getCategoryById(categoryId) as CategoryObservable
        )
    }

    override fun getTrackingSource(): TrackingSource? = (listData.observable as CategoryObservable).category

    override fun i0() {
        super.i0()
        (listData.observable as CategoryObservable).addDataStateListener(dataStateCallback)
    }

    /**
     * The scroll listener and callback are removed before cancel and the reload, so their later
     * state changes never reach this fragment's callback.
     */
    override fun d0() {
        scrollListener?.let {
            getRecyclerView()?.removeOnScrollListener(it)
        }
        (listData.observable as CategoryObservable).removeDataStateListener(dataStateCallback)
        listData.observeState()
        (listData.interactor as ObservablePageStateInteractor).cancel()
        loadData(first = false)
        super.d0()
    }

    /**
     * The spinner shows only when no data is shown and the interactor is in error. For example,
     * showData false and isError true enables and starts refreshing, while showData true leaves
     * the layout untouched.
     */
    fun showRefreshing() {
        if (!(listData.observable as CategoryObservable).showData &&
                (listData.interactor as ObservablePageStateInteractor).isError) {
            swipeRefreshLayout?.isEnabled = true
            swipeRefreshLayout?.isRefreshing = true
        }
    }

    /**
     * Passes the current content width along with the first flag to the observable's load.
     */
    fun loadData(first: Boolean) {
        (listData.observable as CategoryObservable).loadData(first, getContentWidth())
    }

    fun setUpRecyclerView() {
        getRecyclerView()?.let { recyclerView ->
            val layoutBinder = MultiTypeItemBinder(
                    SectionItemDataBinder(HeaderContainer::class.java,
                            7,
                            R.layout.magazine_header_cell),
                    SectionItemDataBinder(
                            AudioItem::class.java, 17, R.layout.detail_audio_cell),
                    SectionItemDataBinder(
                            LoadingItem::class.java, 17, R.layout.list_loading),
                    SectionItemDataBinder(
                            ErrorItem::class.java, 17, R.layout.list_error))
            val adapter = CategoryTimelineAdapter(this, layoutBinder, listData.items)
                // Audio items open through AudioNavigation only when w is non-null. A click on an
                // error item hands control to the interactor's onError, and other items are
                // ignored.
                adapter.onItemClickListener = { item, viewID, view ->
                    when (item) {
                        is AudioItem ->
                            w?.let {
                                AudioNavigation.openAudio(it, item, itemView = view)
                            }

                        is ErrorItem ->
                            (listData.interactor as ObservablePageStateInteractor).onError()
                    }
                }
            // An existing scrollListener is reused, so repeated setups share one instance. Its
            // callback also routes into the interactor's onError.
            val sectionScrollListener =
                    scrollListener ?: SectionScrollListener(recyclerView) {
                        (listData.interactor as ObservablePageStateInteractor).onError()
                    }
                    .also { scrollListener = it }
            listData.setListener(sectionScrollListener)
            listData.scrollListener = sectionScrollListener
            // If data was already loaded, the list is filled at once instead of waiting for the
            // next state change.
            listData.observable.apply {
                if (isDataLoaded) listData.onDataReady()
            }

            // Removing before adding keeps repeated setups from registering the same listener
            // twice.
            sectionScrollListener.let {
                recyclerView.removeOnScrollListener(it)
                recyclerView.addOnScrollListener(it)
            }

            val animationAdapter = ItemAnimationAdapter(adapter).apply {
                animationEnabled = animationsAllowed
            }

            recyclerView.setAdapter(animationAdapter)
            // Span count changes are forwarded to spanCountObservable through the listener below.
            recyclerView.setSpanCountListener(spanCountListener)
            recyclerView.setSpanSizeStrategy(CategoryTimelineSpanSizeStrategy(this@CategoryTimelineFragment))
        }
    }

    val spanCountListener =
            object : AutoFitGridRecyclerView.SpanCountListener {
                // Packs the old count, new count and view width into one change. For example,
                // going from 2 to 3 columns at the current width sends SpanCountChange(2, 3,
                // width).
                override fun onSpanCountChanged(oldCount: Int, newCount: Int, viewWidth: Int) {
                    spanCountObservable.update(
                            SpanCountChange(
                                    oldCount,
                                    newCount,
                                    viewWidth
                            )
                    )
                }
            }

    /* ---------- companion ---------- */

    companion object {
        private const val INITIAL_STATE = 0
    }
}

/*
 * Builds a list page from a ListModel created in onCreate. setupRecyclerView, run once per
 * inflated binding, wraps an adapter over the model's items in a ListAnimationAdapter, installs
 * the span listener and span size strategy, and sets the tracking page name. Each item binding
 * receives the transition names and a shared span count observable. On resume the page listens to
 * the model's header item to color the toolbar; clicks retry loading for error items and otherwise
 * get tracked. onDestroy releases the model, cancels its loader and removes the header listener.
 */
package de.dradefen.audiothek.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import be.ErrorItem
import be.LoadingItem
import ce.ItemNavigator
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import fd.AudioItem
import gf.TrackableItem
import gf.TrackingData
import ue.ItemFactory
import ve.SpanCountObservable
import we.SpanSizeStrategy
import we.SpanSizeStrategyBase
import yd.BaseBindingFragment
import yd.ListAnimationAdapter
import yd.ListDataModel

/**
 * A [BaseBindingFragment] which handles recycler view creation and model update.
 * It may have a toolbar with a color given by the [ColorItem.getColor].
 * Clicked items are tracked with [trackItem] from [handleItemClick].
 */
abstract class HeaderScrollPageFragment<Binding : ViewDataBinding, ListModel : ListDataModel<*, *>> :
    BaseBindingFragment<Binding>() {

    protected abstract val trackingPageName: String
    abstract override fun getRecyclerView(): AutoFitGridRecyclerView?
    protected lateinit var listData: ListModel
    /**
     * Read from the "transition" argument when present, otherwise stays null and is bound as null.
     */
    protected var transitionNames: TransitionNamesBundle? = null

    protected abstract fun getTrackingIndex(item: TrackableItem, position: Int): Int?
    protected abstract fun getItemColor(item: TrackableItem, position: Int): Int?
    protected abstract fun getTrackingLabel(item: TrackableItem, position: Int): String?

    protected val spanCountObservable: SpanCountObservable by lazy { SpanCountObservable() }

    protected abstract fun createListModel(): ListModel
    protected abstract fun createItemFactory(): ItemFactory<Any>

    /**
     * With the default null override, every span count counts as different.
     */
    protected open fun isSpanCountDifferent(spanCount: Int): Boolean = spanCount != getSpanCountOverride()

    open fun getSpanCountOverride(): Int? = null

    protected fun openItem(item: AudioItem, position: Int = -1, view: View?, fragment: Fragment? = null) {
        // Does nothing while no fragment manager is attached.
        fragmentManager?.let {
            ItemNavigator.open(it, item, position = position, view = view, fragment = fragment)
        }
    }

    @CallSuper
    protected open fun bindVariables(binding: ViewDataBinding, listDataModel: Any?, position: Int) {
        // 37 and 32 are the binding variable ids under which item layouts receive these two
        // values.
        binding.setVariable(37, transitionNames)
        binding.setVariable(32, spanCountObservable)
    }

    protected open fun setupRecyclerView(recyclerView: AutoFitGridRecyclerView?) {
        // The adapter works directly on listData.getItems(), so the recycler shows the model's own
        // list.
        recyclerView?.adapter = ListAnimationAdapter(this, createAdapterForList()).also {
            it.animationEnabled = shouldAnimateList()
        }
        recyclerView?.setSpanCountListener(spanCountListener)
        recyclerView?.setSpanSizeStrategy(createSpanSizeStrategy())
        AppTracker.getInstance().setPageName(trackingPageName)
    }

    protected open fun onViewHolderBound(holder: RecyclerView.ViewHolder) {
    }

    protected open fun createAdapterForList(): BindingRecyclerViewAdapter<*> =
        object : BindingRecyclerViewAdapter<Any>(createItemFactory(), listData.getItems()) {
            override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                onViewHolderBound(viewHolder)
            }

            override fun bindVariables(binding: ViewDataBinding, item: Any, position: Int) {
                this@HeaderScrollPageFragment.bindVariables(binding, item, position)
            }

            // Every item but the first gets a divider.
            override fun showDivider(position: Int): Boolean = position > 0
        }.also {
            it.onItemClickListener = { item, position, view ->
                handleItemClick(item, position, view)
            }
        }

    @CallSuper
    protected open fun createSpanSizeStrategy(): SpanSizeStrategy = object : SpanSizeStrategyBase() {
        override fun isFullSpan(position: Int): Boolean {
            // Position 0 never spans the full row; a LoadingItem spans it only from position 2 on,
            // an ErrorItem never, any other item always. E.g. a LoadingItem at position 1 takes
            // one span, at position 3 the whole row.
            if (position == 0) return false
            return when (listData.getItems()[position]) {
                is LoadingItem -> position > 1
                is ErrorItem -> false
                else -> true
            }
        }
    }

    @CallSuper
    override fun onBindingCreated() {
        super.onBindingCreated()
        // Cleared so leaving this page plays no return transition.
        returnTransition = null
        setupRecyclerView(getRecyclerView())
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments list setup
        listData = createListModel()
        // set transition names
        if (arguments?.containsKey("transition") == true) {
            // The cast is to a nullable type, so a null entry leaves transitionNames null.
            transitionNames = arguments?.getSerializable("transition") as TransitionNamesBundle?
        }
    }

    /**
     * A header without a color falls back to the base class color; the cast expects the header
     * item to be a ColorItem.
     */
    override fun getToolbarBackgroundColor(): Int =
        (listData.headerItem as ColorItem).getColor() ?: super.getToolbarBackgroundColor()

    override fun onDestroy() {
        listData.release()
        listData.getLoader().cancel()

        // de-register listener
        listData.headerItem.removeOnPropertyChangedCallback(observableCallback)
        super.onDestroy()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        if (!menuVisible) {
            // When the page stops being the visible one, the adapter rebinds all its items.
            getRecyclerView()?.adapter?.notifyDataSetChanged()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Reset so the header color can be animated again after every resume.
        colorApplied = false
        // register listener
        listData.headerItem.addOnPropertyChangedCallback(observableCallback)
        applyHeaderColor()
        AppTracker.getInstance().setPageName(trackingPageName)
    }

    private val spanCountListener = object : AutoFitGridRecyclerView.SpanCountListener {
        override fun onSpanCountChanged(column: Int, row: Int, spanCount: Int) {
            // Only the column count is published; row and spanCount are ignored.
            spanCountObservable.spanCount = column
            spanCountObservable.notifyChange()
        }
    }

    private val observableCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            applyHeaderColor()
        }
    }

    // reset in onResume()
    private var colorApplied = false

    protected open fun applyHeaderColor() {
        if (view != null && hasToolbar() && !colorApplied) {
            // colorApplied is set only once the header has a color, so until then each header
            // change animates to the background color; after the first real color, later changes
            // are ignored until the next resume.
            if ((listData.headerItem as ColorItem).hasColor()) {
                colorApplied = true
                animateToolbarColor(getToolbarBackgroundColor())
            } else {
                animateToolbarColor(getBackgroundColor())
            }
        }
    }

    open fun getBackgroundColor(): Int =
        context?.let { ContextCompat.getColor(it, R.color.bg_color) } ?: 0

    /**
     * @return true, if event should be consumed
     */
    open fun handleItemClick(item: Any?, position: Int, view: View): Boolean {
        // if item clicked is error item, handle accordingly
        if (item is ErrorItem) {
            // Returns true so the error item is consumed and not tracked.
            listData.getLoader().retry()
            return true
        }
        // call track item with the given clicked item
        trackItem(item, position, true)
        return false
    }

    protected fun trackItem(item: Any?, position: Int, clicked: Boolean) {
        val ctx = context
        if (item is TrackableItem && ctx != null && view != null) {
            // The index is computed once here, while color and label are computed each time the
            // tracker asks.
            val index = getTrackingIndex(item, position)

            val trackingData = object : TrackingData {
                override fun getColor(): Int? = getItemColor(item, position)
                override fun getLabel(): String? = getTrackingLabel(item, position)
                override fun getIndex(): Int? = index
            }
            val mainActivity = (ctx as? MainActivity)
            // Stays null when the context is not a MainActivity.
            val trackableItemRoot = mainActivity?.mainPresentationModel?.getTrackableItemRoot(item)
            // Only click tracking passes the root item; view tracking does not.
            if (clicked) {
                AppTracker.getInstance()
                    .trackClick(trackingPageName, trackingData, item, getMainTrackingAudioItem(), trackableItemRoot)
            } else {
                AppTracker.getInstance().trackView(trackingPageName, trackingData, item, getMainTrackingAudioItem())
            }
        }
    }
}

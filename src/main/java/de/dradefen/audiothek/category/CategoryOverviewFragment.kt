/*
 * Shows the list of editorial topic categories, which the user can reorder. When the view binding
 * is created, the list is built if data is already loaded; an ItemCountCallback rebuilds it later
 * when the observable reports its zero state. setUpRecyclerView first applies any order saved in
 * CategoryOverviewOrderStorage. FocusOrderListener writes the current list order back to that
 * storage whenever an item loses focus. The fragment's single ItemTouchHelper is detached before
 * each rebuild and again in onDestroyView, so a RecyclerView never keeps a stale one.
 */
package de.dradefen.audiothek.category

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.ItemTouchHelper
import b1.ScaleInterpolator
import bc.DefaultBregSpanSizeStrategy
import be.CategoryOverviewBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.CategoryInteractorRegistry
import de.dradefen.audiothek.data.model.CategoryOverview
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.util.forEachVisible
import de.dradefen.audiothek.util.observe
import de.dradefen.audiothek.views.utils.bindAccountIcon
import de.dradefen.audiothek.views.utils.setupSwipeRefresh
import ee.BaseBindingFragment
import fe.ErrorBehavior
import ff.AnimationAdapter
import hf.ItemFocusListener
import nd.CategoryObservable
import oe.UrlOpener
import qf.BookmarkState
import qf.ToolbarConfigProvider
import rd.CategoryOverviewOrderStorage
import tf.TrackingInfo
import vb.CategoryOverviewAdapter
import vb.SortObservable
import yc.CategoryOverviewViewModel

class CategoryOverviewFragment : BaseBindingFragment<CategoryOverviewBinding>(), ToolbarConfigProvider {

    /**
     * Lazy, because requireContext only works once the fragment is attached. FocusOrderListener
     * also reaches this storage through the fragment.
     */
    private val orderStorage by lazy {
        CategoryOverviewOrderStorage.getInstance(requireContext())
    }

    /**
     * Toggled by the toolbar sort action; notifyChange tells anything observing it that the flag
     * changed.
     */
    private val sortObservable by lazy { SortObservable() }

    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * The cast throws ClassCastException if the category observable's model is not a
     * CategoryOverview.
     */
    override val categoryOverview: CategoryOverview
        get() {
            return viewModel.categoryObservable.model as CategoryOverview
        }

    val viewModel: CategoryOverviewViewModel
        get() {
            // Looked up in the registry on every access rather than cached in the fragment.
            return CategoryInteractorRegistry.getInteractor()
        }

    override fun onResume() {
        super.onResume()
        // On each resume, every visible row whose tag is a CategoryObservable is reported as a
        // visible element, not a click.
        binding?.recyclerView?.forEachVisible { _, view ->
            if (view?.tag is CategoryObservable) {
                val category = view.tag as CategoryObservable
                trackTopicClick(false, category)
            }
        }
    }

    fun trackTopicClick(clicked: Boolean, category: CategoryObservable) {
        // getString needs an attached activity, and without a view there is no list to report on,
        // so both cases skip tracking.
        if (activity != null && view != null) {
            val listName = getString(R.string.result_topics)
            val list =
                (viewModel.observable as CategoryOverviewObservable).observableItems
            // Position in the observable list, or -1 if the category is not in it; it becomes the
            // index field of the TrackingInfo.
            val index = list.indexOf(category)
            val tracking = TrackingInfo(listName, 0, index)
            if (clicked)
                AppTracker.instance!!.onClickElementWithPublisher(
                    "ARD Audiothek/Themen", tracking, category, categoryOverview
                )
            else
                AppTracker.instance!!.onVisibleElement(
                    "ARD Audiothek/Themen",
                    tracking,
                    category,
                    categoryOverview
                )
        }
    }

    fun setUpRecyclerView() {
        val loadableList =
            (viewModel.observable as CategoryOverviewObservable).observableItems
        // Without stored ids the list keeps the order in which it was loaded.
        val sortedAsStored: Boolean = orderStorage.hasIds
        if (sortedAsStored) {
            // Example: loaded A,B,C and stored ids C,A,X. The map holds A,B,C, and C then A are
            // appended. X finds nothing and is skipped, and B is left over, giving B,C,A.
            val unsorted: MutableMap<String, CategoryObservable> = mutableMapOf()
            for (item in loadableList)
                // Keyed by id, so if two loaded items share an id only the later one survives. A
                // repeated stored id finds nothing the second time, so it adds no duplicate.
                unsorted[(item.model as EditorialCategory).id] = item
            loadableList.clear()
            for (id in orderStorage.idList) {
                val item = unsorted.remove(id)
                item?.let { loadableList.add(item) }
            }
            // Items that have no stored position go to the front, in load order, because
            // mutableMapOf keeps insertion order.
            loadableList.addAll(0, unsorted.values)
        }
        val binder =
            SectionItemDataBinder<CategoryObservable>(
                CategoryObservable::class.java,
                16,
                R.layout.category_overview_cell
            )
        val adapter = CategoryOverviewAdapter(
            loadableList,
            this,
            binder
        )
        adapter.setItemClickListener { item, _, view ->
            UrlOpener.getInstance()
                .open(item, view)
            trackTopicClick(true, item)
        }
        // This method can run again from ItemCountCallback, so the old helper is detached before a
        // new one is attached.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper =
            ItemTouchHelper(FocusOrderListener(adapter, this, loadableList))
                .apply {
                    attachToRecyclerView(binding?.recyclerView)
                }
        binding?.also {
            // The real adapter is wrapped, so the RecyclerView talks to the AnimationAdapter.
            it.recyclerView.adapter = AnimationAdapter(adapter)
            it.recyclerView.setSpanSizeStrategy(DefaultBregSpanSizeStrategy())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ErrorBehavior(this))
        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_topics))
        addBehavior(
            ToolbarBehavior(
                this,
                getString(R.string.nav_topics),
                R.menu.menu_category_overview,
                false,
                localListener = { id: Int ->
                    var handled = false
                    when (id) {
                        // Only the sort action is handled here; any other id returns false.
                        R.id.action_sort -> {
                            handled = true
                            sortObservable.apply {
                                // Flips the current flag, for example sorted false becomes true,
                                // and then notifies observers.
                                val newSort = !sorted
                                sorted = newSort
                                notifyChange()
                            }
                        }
                    }
                    handled
                }
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the helper's hold on the destroyed view's RecyclerView, since the fragment can
        // outlive its view.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
    }

    override fun getLayoutId() = R.layout.category_overview_root

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.apply {
            observable = viewModel.observable
            backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
            accountIcon.bindAccountIcon()
            swipeRefresh.setupSwipeRefresh(
                this@CategoryOverviewFragment,
                viewModel
            )
        }
        // With no model data yet, the list is built later by ItemCountCallback.
        if (!viewModel.observable.isModelEmpty) {
            setUpRecyclerView()
        }
        val list = viewModel.dataObservable
        val listener = ItemCountCallback(list, this)
        observe(list, listener)
    }

    override fun getToolbarConfig(): BookmarkState {
        return BookmarkState(title = "Themen")
    }

    class ItemCountCallback(
        private val observable: Observable,
        private val fragment: CategoryOverviewFragment
    ) :
        Observable.OnPropertyChangedCallback() {
        /**
         * Ignores sender and checks the observable given to the constructor. The list is rebuilt,
         * with a new adapter and helper, each time this fires while isStateZero holds.
         */
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            val dataObservable = (sender as? androidx.databinding.a_2)
            if ((observable as CategoryOverviewObservable).isStateZero) {
                fragment.setUpRecyclerView()
            }
        }
    }

    class FocusOrderListener(
        adapter: BindingRecyclerViewAdapter<CategoryObservable>,
        private val fragment: CategoryOverviewFragment,
        private val items: ObservableList<CategoryObservable>
    ) :
        ItemFocusListener(adapter) {
        /**
         * A focused item grows to 1.1 times its size over 300 ms, and shrinks back to 1 when it
         * loses focus.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            v.animate().scaleX(
                if (hasFocus) {
                    1.1f
                } else {
                    1f
                }
            ).scaleY(
                if (hasFocus) {
                    1.1f
                } else {
                    1f
                }
            ).setDuration(300).interpolator =
                ScaleInterpolator()
            // On losing focus, the stored order is replaced by the list's current order, id by id,
            // and then saved.
            if (!hasFocus) {
                val storage = fragment.orderStorage
                storage.clearIds()
                for (item in items) {
                    storage.addId((item.model as EditorialCategory).id)
                }
                storage.save(false)
            }
        }

    }

}

/*
 * Connects a ListViewModel's item list to an AutoFitGridRecyclerView inside a fragment's
 * lifecycle. onBind must run first: it finds the recycler, builds a ListDataAdapter from caller
 * and default binders, wraps it in an AnimationAdapter, wires up span, endless-scroll and spacing
 * decoration, and observes the view model's items. Each emitted list passes through a throttled
 * updater that replaces the adapter's items and then reports the visible items back.
 * getSectionCellType and getSectionCellPosition classify items for the padding decoration, and
 * callers can override either. Pause turns animations off; resume refreshes the whole list and
 * turns them back on.
 */
package de.dradefen.audiothek.fragment.behavior

import adapters.ModelMapper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ItemTouchHelper
import animation.AnimationAdapter
import behaviors.FragmentBehavior
import behaviors.ListDataAdapter
import behaviors.SpacingSettings
import behaviors.SpanCountListener
import behaviors.SpanSizeStrategy
import binders.MultiItemBinder
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.utils.throttle
import de.dradefen.audiothek.recycler.layout.PaddingRecyclerDecoration
import de.dradefen.audiothek.util.afterNextLayout
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import de.dradefen.audiothek.views.widgets.props.getVisibleProps
import fragments.BaseBindingFragment
import scroll.EndlessScrollListener
import spacing.ItemSpacingCallbacks
import spacing.SpacingConfig
import spacing.SpacingDecorationHelper
import teasers.ContainerItem
import teasers.CoverTeaser
import teasers.EditableEpisodeTeaser
import teasers.EpisodeTeaser
import teasers.ListError
import teasers.ListTeaser
import teasers.LoadingItem
import teasers.MediaPlayInfo
import teasers.MostPlayedExpander
import teasers.PeachCollectorState
import teasers.PlaylistCellViewModel
import teasers.PublicationServiceTeaser
import teasers.SearchCollectionsQuery
import teasers.SectionHeader
import viewmodels.ListViewModel

/**
 * Behavior to observe a [ListViewModel] and bind its items in a RecyclerView.
 */
class ListBehavior(
    private val fragment: BaseBindingFragment<*>,
    private val viewModel: ListViewModel,
    private val binder: MultiItemBinder = MultiItemBinder(),
    private val setCustomRecyclerBinding: (binding: ViewDataBinding, item: Any, position: Int) -> Unit =
        { _, _, _ -> },
    spacingSettings: SpacingSettings? = null,
    private val cellTypeOverride: ((Int) -> Int?)? = null,
    private val cellPositionOverride: ((Int) -> Int?)? = null,
    private val fullSpanHeaders: Boolean = true,
) : FragmentBehavior {

    // Built only when spacing settings are passed. When it is present, onBind needs ModelMapper to
    // find an adapter on the recycler, or it throws.
    private val spacingConfig: SpacingConfig? = spacingSettings?.let { settings ->
        SpacingConfig(settings)
    }
    private val spanCountListener = SpanCountListener(this)
    private var recyclerView: AutoFitGridRecyclerView? = null
    // Both adapters are lateinit and are set only in onBind, and only when the recycler is found;
    // onPause reads animationAdapter, so it relies on that having happened.
    private lateinit var dataAdapter: ListDataAdapter
    private lateinit var animationAdapter: AnimationAdapter
    private var paddingDecoration: PaddingRecyclerDecoration? = null
    // A non-null override result wins. Otherwise the item's class picks 1, 3 or 0. A position past
    // the end gives null from getOrNull and so falls to 0, but a null items value throws at the
    // !!.
    private fun getSectionCellType(position: Int): Int {
        cellTypeOverride?.invoke(position)?.let { return it }
        val item = viewModel.items.value!!.getOrNull(position)
        return when (item) {
            is ContainerItem,
            is EditableEpisodeTeaser,
            is SectionHeader,
            is EpisodeTeaser,
            is PublicationService,
            is PublicationServiceTeaser,
            is ListTeaser,
            is ListError,
            is LoadingItem -> 1
            is PeachCollectorState,
            is MediaPlayInfo,
            is CoverTeaser,
            is PlaylistCellViewModel -> 3
            is MostPlayedExpander,
            is SearchCollectionsQuery -> 0
            else -> 0
        }
    }

    // Only the listed teaser types ask the view model for a cell position; all other items, and
    // positions past the end, get -1.
    private fun getSectionCellPosition(position: Int): Int {
        cellPositionOverride?.invoke(position)?.let { return it }
        return when (viewModel.items.value!!.getOrNull(position)) {
            is EpisodeTeaser,
            is EditableEpisodeTeaser,
            is ListTeaser,
            is CoverTeaser,
            is PeachCollectorState,
            is PlaylistCellViewModel -> viewModel.getCellPosition(position)
            else -> -1
        }
    }

    // Updates go through the throttle helper in the fragment lifecycle's coroutine scope. This
    // block ignores a list that arrives while list updates are disabled, or before onBind has set
    // the recycler.
    private val throttledListUpdate: (items: List<Any>) -> Unit = fragment.lifecycle
        .coroutineScope
        .throttle { list: List<Any> ->
            if (!fragment.isListUpdatesEnabled) return@throttle

            recyclerView?.let {
                dataAdapter.setItems(list)

                // Visible items are reported only after the layout pass, so the report reflects
                // the layout of the new list.
                it.afterNextLayout(fragment) {
                    viewModel.onVisibleItems(getVisibleProps())
                }
            }
        }

    override fun onCreate() {
        // nothing to do
    }

    override fun onDestroyView() {
        recyclerView?.s0?.clear()
    }

    override fun onBind(binding: ViewDataBinding) {
        binding.root.findViewById<AutoFitGridRecyclerView>(R.id.recycler)?.let { rv ->
            recyclerView = rv

            // Caller binders come first in the combined array, followed by the shared defaults.
            val dataBinders = MultiItemBinder(*(binder.itemBinders + defaultBinder.itemBinders))

            dataAdapter = ListDataAdapter(
                viewModel.items.value ?: emptyList(),
                this,
                dataBinders
            ).apply {
                itemClickListener = { props, position, view ->
                    viewModel.clickHandler()
                        .onItemClick(viewProps = props, view = view, position = position)
                }
            }
            animationAdapter = AnimationAdapter(dataAdapter).apply {
                // Animations stay off for placeholder fragments and while list updates are
                // disabled; onResume reapplies this same check.
                isEnabled = fragment.isListUpdatesEnabled && !fragment.isPlaceholder
                this.fullSpanHeaders = this@ListBehavior.fullSpanHeaders
            }
            rv.apply {
                // The recycler is given the animation wrapper, which wraps the data adapter.
                adapter = animationAdapter
                spanCountListener = this@ListBehavior.spanCountListener
                spanSizeStrategy = SpanSizeStrategy(this@ListBehavior)

                // Passes loadNextPage to EndlessScrollListener as its callback.
                addOnScrollListener(EndlessScrollListener(rv, viewModel::loadNextPage))

                relayoutItemSpacing(this)
            }

            // LiveData stops delivering to the updater once the view lifecycle is destroyed.
            viewModel.items.observe(fragment.viewLifecycleOwner, throttledListUpdate)

            // With spacing settings, the recycler must have an adapter that ModelMapper can find,
            // or an IllegalArgumentException is thrown. The touch helper is stored on the config
            // and attached to the recycler.
            spacingConfig?.let { config ->
                ModelMapper.findAdapter(rv)?.let { adapter ->
                    val touchHelper = ItemTouchHelper(SpacingDecorationHelper(adapter = adapter, config = config))
                    config.helper = touchHelper
                    touchHelper.attachToRecyclerView(rv)
                } ?: throw IllegalArgumentException()
            }
        }
    }

    private fun relayoutItemSpacing(rv: AutoFitGridRecyclerView?) {
        rv?.let {
            // The earlier decoration is removed first, so repeated calls do not stack padding
            // decorations.
            paddingDecoration?.let { decoration -> it.removeItemDecoration(decoration) }
            paddingDecoration = PaddingRecyclerDecoration(
                resources = it.resources, rv = it, itemSpacingCallbacks = ItemSpacingCallbacks(
                    getSectionCellType = this::getSectionCellType,
                    getSectionCellPosition = this::getSectionCellPosition,
                )
            )
            it.addItemDecoration(paddingDecoration!!)
        }
    }

    override fun onStart() {
        // nothing to do
    }

    override fun onPause() {
        // Animations stay off while paused; the block that onResume posts turns them back on.
        animationAdapter.isEnabled = false
    }

    override fun onResume() {
        // Without a view there is nothing to refresh.
        if (fragment.view == null) {
            return
        }
        // Posted to the recycler's queue. The full refresh picks up anything that changed while
        // paused, and animations are restored in the same step, under the same checks as onBind.
        recyclerView?.post {
            dataAdapter.notifyDataSetChanged()
            animationAdapter.isEnabled = fragment.isListUpdatesEnabled && !fragment.isPlaceholder
        }
    }

    override fun onStop() {
        // nothing to do
    }

    override fun onDestroy() {
        // nothing to do
    }
}

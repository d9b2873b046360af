/*
 * Fragment that shows the player queue in a grid recycler, with drag reordering, tap-to-play and
 * an empty-state text. Between onViewCreated and onDestroyView it listens to the queue
 * interactor's observable and replaces the adapter's items whenever a MediaPlayInfo reports a
 * queue. Span count changes from the grid are forwarded into spanCountObservable.
 * historyStateObservable is notified after queue changes and taps so the selected entry can
 * refresh.
 */
package de.dradefen.audiothek.player.queue

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.ItemTouchHelper
import animation.AnimationAdapter
import bindings.FullPlayerQueueBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.queue.QueueModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.getScreenSize
import de.dradefen.audiothek.data.utils.toAudioItems
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.setPadding
import de.dradefen.audiothek.util.show
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import fragments.BaseBindingFragment
import grid.SpanCountInfo
import grid.SpanCountObservable
import playback.MediaPlayInfo
import playerqueue.PlayerHistory
import playerqueue.PlayerQueueAdapter
import playerqueue.PlayerQueueView
import recyclerutils.adaptedBinder

open class PlayerQueueFragment() : BaseBindingFragment<FullPlayerQueueBinding>() ,
    PlayerQueueView {

    /**
     * Looked up through the shared AppPlayerManager on every read. requireContext throws if the
     * fragment has no context.
     */
    val playerManager get() = AppPlayerManager.getInstance(requireContext()).player

    override val layoutId: Int = R.layout.full_player_queue

    /**
     * Created on first use and bound to the same player manager.
     */
    val historyStateObservable: PlayerHistory by lazy {
        PlayerHistory(playerManager)
    }

    val spanCountObservable: SpanCountObservable by lazy { SpanCountObservable() }
    /**
     * Kept in a field so it can be released in onDestroyView together with the view.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    private val queueListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Only MediaPlayInfo senders carry the queue model. Changes from other senders are
            // ignored, as is a null model or a null item list.
            if (sender is MediaPlayInfo) {
                (sender.model as QueueModel?)?.items?.let {
                    val audioItems = it.toAudioItems()
                    // The whole list is replaced rather than diffed, so every queue change resets
                    // the adapter's items.
                    binding?.queueRecycler?.adaptedBinder()?.setItems(audioItems)
                    historyStateObservable.notifyChange() // update selected
                    updateEmptyState()
                }
            }
        }
    }

    private val spanCountListener = object : AutoFitGridRecyclerView.OnSpanCountChangedListener {
        override fun onSpanCountChanged(spanCount: Int, rowSpanCount: Int, maxSpanCount: Int) {
            spanCountObservable.update(
                SpanCountInfo(
                    spanCount,
                    rowSpanCount,
                    maxSpanCount
                )
            )
        }
    }

    /**
     * Decides from the player manager's queue, not from the adapter's items. It does nothing once
     * the binding is gone.
     */
    fun updateEmptyState() {
        val isEmpty = playerManager.queueItems.isEmpty()
        binding?.emptyText?.run {
            if (isEmpty) {
                show()
            } else {
                hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and removed in onDestroyView, so the listener only updates the binding
        // while the view exists.
        playerManager.queueInteractor.queueObservable.addOnPropertyChangedCallback(
            queueListener
        )
    }

    override fun onDestroyView() {
        playerManager.queueInteractor.queueObservable.removeOnPropertyChangedCallback(
            queueListener
        )
        itemTouchHelper = null
        super.onDestroyView()
    }

    override fun setNestedScrolling(enabled: Boolean) {
        binding?.queueRecycler?.setNestedScrollingTemp(enabled)
    }

    override fun onDragDropFinished() {
    }

    override fun setUpViews() {
        super.setUpViews()
        binding?.closeButton?.setOnClickListener { requireActivity().onBackPressed() }
        val recyclerView = binding?.queueRecycler
        if (recyclerView != null) {
            val manager = playerManager
            val queue = manager.queueItems
            // Binds AudioObservable items into the player_item_cell layout.
            val itemBinder =
                SectionItemDataBinder(AudioObservable::class.java, 16, R.layout.player_item_cell)

            val adapter =
                PlayerQueueAdapter(
                    queue,
                    this,
                    itemBinder
                )
            // A tap starts playback of the tapped model within the interactor's current items,
            // then refreshes the selected state.
            adapter.setItemClickListener { props, _, _ ->
                manager.startPlayback(
                    props.model,
                    manager.queueInteractor.items()
                )
                historyStateObservable.notifyChange() // update selected
            }
            // Drag gestures go through QueueDragCallback, which receives both the adapter and this
            // view.
            itemTouchHelper = ItemTouchHelper(
                QueueDragCallback(adapter, this)
            )
            itemTouchHelper?.attachToRecyclerView(recyclerView)

            // Nested scrolling starts off; setNestedScrolling lets the queue view turn it back on
            // later.
            recyclerView.setNestedScrollingTemp(false)
            recyclerView.adapter = AnimationAdapter(adapter)
            recyclerView.setSpanCountListener(spanCountListener)
            // scroll to current song
            recyclerView.scrollToIndex(manager.currentIndex)
            // Padding is applied only when a context is available. For example, a 2400-pixel-tall
            // screen gives a cell height of 800.
            context?.let {
                val screen = it.getScreenSize()
                // a third of the screen height
                val cellHeight = screen.y / 3

                recyclerView.setPadding(0, cellHeight, 7)
            }
        }
        // Runs after setup so the empty text matches the current queue before any change arrives.
        updateEmptyState()
    }
}

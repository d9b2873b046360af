/*
 * Shows the future playlist page of the player queue sheet and marks the tracks before the current
 * one as history. One shared history-state observable is refreshed whenever the player, the next
 * queue or a drag-drop changes. The items are rebuilt when the autopilot changes while the shown
 * items differ from the database list. Callbacks are added in `onCreate` and removed in
 * `onDetach`, and each add has a matching remove. While the autopilot is active, drag-drop is off,
 * and a tap on a track other than the current one plays the next autopilot track instead.
 */
package de.dradefen.audiothek.player.queue

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.PlayerInteractorRegistry
import de.dradefen.audiothek.data.base.ListItemsChangedCallback
import de.dradefen.audiothek.data.database.loader.ModelContainerInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.AutopilotObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.repository.AutopilotRepository
import de.dradefen.audiothek.util.padding
import de.dradefen.audiothek.views.utils.ViewUtils
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView

class PlayerFuturePlaylistFragment : PlayerQueueFragment() {

    /**
     * Created on first use, holding the fragment's `items` and player, so later changes to these
     * are seen without setting them again.
     */
    val stateObservable by lazy {
        return@lazy PlayerQueueHistoryStateObservable().also {
            it.setItems(items)
            it.player = playerObservable
        }
    }

    val queueList = PlayerInteractorRegistry.queue.observableList

    private val playerChangeListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            stateObservable.notifyChange()
        }
    }

    private val queueObservableCallback = object : ListItemsChangedCallback<ObservableList<AudioModel>>() {
        override fun onItemsChanged() = stateObservable.notifyChange()
    }

    private val autoPilotChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The `isAdded` and context checks keep a rebuild from running when the fragment is
            // not attached to an activity.
            if (isAdded && context != null && autopilot.isActive && isItemsOutdated()) {
                onBindingCreated()
            }
        }
    }

    private fun isItemsOutdated(): Boolean {
        // Maps every database model to its repository observable, so the comparison with `items`
        // is by element, in order. Any change in length or order counts as outdated.
        val dbItems = dbList.map { AudioModelRepository.get().getObservable(it) as AudioModelObservable }
        return items != dbItems
    }

    override fun getInteractor(): ModelContainerInteractor<*, AudioModel> = PlayerInteractorRegistry.futurePlaylist
    override val isDragDropEnabled get() = !AutopilotRepository.get().isActive

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        queueList.addOnListChangedCallback(queueObservableCallback)
        playerObservable.addOnPropertyChangedCallback(playerChangeListener)
        autopilot.addOnPropertyChangedCallback(autoPilotChangeCallback)
    }

    override fun onDetach() {
        queueList.removeOnListChangedCallback(queueObservableCallback)
        playerObservable.removeOnPropertyChangedCallback(playerChangeListener)
        autopilot.removeOnPropertyChangedCallback(autoPilotChangeCallback)
        super.onDetach()
    }

    override fun onDragDropFinished() {
        super.onDragDropFinished()
        stateObservable.notifyChange()
    }

    override fun onItemClicked(item: AudioModelObservable) {
        // When the autopilot is active, a tap on a non-current item does not play that item. It
        // advances the autopilot instead.
        if (playerManager.playerObservable.currentTrack != item && autopilot.isActive) {
            playerManager.playNextAutopilot()
        } else {
            super.onItemClicked(item)
        }
        // Refreshes the history marks after either branch, because the current track may have
        // changed.
        stateObservable.notifyChange()
    }

    override fun setAdapterBinding(binding: ViewDataBinding, item: AudioModelObservable) {
        super.setAdapterBinding(binding, item)
        // Binding variable ids of the history state and the autopilot
        binding.setVariable(19, stateObservable)

        // The autopilot is only set on the binding while it is active.
        if (autopilot.isActive) {
            binding.setVariable(17, autopilot)
        }
    }

    override fun setUpRecycler(recycler: AutoFitGridRecyclerView) {
        super.setUpRecycler(recycler)

        // Falls back to 0 when there is no current track. `indexOf` gives -1 for a track missing
        // from the list, and `maxOf` clamps that to 0.
        val index = playerObservable.currentTrack?.let { getInteractor().observableList.indexOf(it.get()) } ?: 0
        recycler.scrollToPosition(maxOf(0, index))
        context?.let {
            // Bottom padding of a third of the display height.
            val displayHeight = ViewUtils.getDisplayHeight(it)
            // For example, a display height of 1800 gives a bottom padding of 600.
            recycler.padding(bottom = displayHeight / 3)
        }
    }

    private val autopilot: AutopilotObservable get() = AutopilotRepository.get()

    override fun getEmptyTextRes() = R.string.player_playlist_empty
}

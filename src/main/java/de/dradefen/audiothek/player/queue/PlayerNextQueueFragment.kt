/*
 * Shows the next queue page and keeps its items in step with the database list. A diff callback
 * maps each changed model to its repository observable. It unlinks the items before a change, then
 * updates the list and relinks the items after it. The callback is registered once the view exists
 * and removed on detach.
 */
package de.dradefen.audiothek.player.queue

import android.os.Bundle
import android.view.View
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.PlayerInteractorRegistry
import de.dradefen.audiothek.data.database.loader.ModelContainerInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.player.AudioModelDiffCallback

class PlayerNextQueueFragment : PlayerQueueFragment() {

    override fun getInteractor(): ModelContainerInteractor<*, AudioModel> = PlayerInteractorRegistry.queue

    /**
     * The mapper reuses the repository's shared observables, so items in this list and elsewhere
     * are the same instances.
     */
    private val listChangeCallback = object : AudioModelDiffCallback(items, { model: AudioModel -> AudioModelRepository.get().getObservable(model) }) {
        override fun onBeforeItemsChanged() = setItemLinker(false)
        override fun onItemsChanged() {
            onListItemsChanged()
            setItemLinker(true)
        }
    }

    override fun onDetach() {
        registerListChangeListener(active = false)
        super.onDetach()
    }

    override fun onDragDropFinished() {
        // The listener is removed while the base class finishes the drag, so changes to `dbList`
        // in that call don't reach the diff callback. It is then added again.
        registerListChangeListener(active = false)
        super.onDragDropFinished()
        registerListChangeListener(active = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered here, not in `onCreate`, so list changes only arrive once the
        // view exists.
        registerListChangeListener(active = true)
    }

    private fun registerListChangeListener(active: Boolean) {
        if (active) {
            dbList.addOnListChangedCallback(listChangeCallback)
        } else {
            dbList.removeOnListChangedCallback(listChangeCallback)
        }
    }

    override fun getEmptyTextRes() = R.string.player_queue_empty
}

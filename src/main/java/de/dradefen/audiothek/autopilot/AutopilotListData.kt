package de.dradefen.audiothek.autopilot

import android.content.Context
import de.dradefen.audiothek.data.AutopilotInteractorRegistry
import de.dradefen.audiothek.data.autopilot.AutopilotInteractor
import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.observable.AutopilotObservable
import de.dradefen.audiothek.fragment.HeaderScrollPageListData

class AutopilotListData(context: Context)
    :
    HeaderScrollPageListData<AutopilotObservable, ObservableStateInteractor<AutopilotInteractor.State, Exception>>(
        context,
        AutopilotInteractorRegistry.get(context).observable
    ) {

    override fun getDataItems(model: AutopilotObservable): List<Any> {
        // Holds at most one entry, the upcoming item. It is empty when nextItem is null.
        return model.nextItem?.let { listOf(it) } ?: emptyList()
    }

    // TODO: Do we actually need to check here if there is a state? What happens if not?
    fun invalidate() {
        // Rebuilds only when the current next item is not already listed, so an unchanged item
        // causes no list churn.
        if (!items.contains(model.nextItem)) {
            removeAllDataItems()
            addDataItems()
        }
    }

    init {
        // TODO: Also don't reload here as well by default. But what do we do in the error state? (Just don't show next)
        if (!autoPilot.isActive) {
            // An inactive autopilot starts each time with a cleared, reloaded queue. An active one
            // keeps its queue.
            autoPilot.clearQueue()
            autoPilot.reload()
        }
    }

    override fun createInteractor(model: AutopilotObservable): AutopilotInteractor {
        return autoPilot
    }

    /**
     * Looked up from the registry on every access, not cached.
     */
    val autoPilot: AutopilotInteractor
        get() = AutopilotInteractorRegistry.get(context)


}

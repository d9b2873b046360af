package de.dradefen.audiothek.fragment.behavior

import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.data.utils.isAutomotive
import listing.EditEvent
import listing.ToolbarEvent
import model.CacheableModel

/**
 * Handles toolbar events of the [EditListBehavior].
 *
 * @property behavior The owning edit list behaviour.
 */
class EditToolbarEventHandler(private val behavior: EditListBehavior<DataObservable<Any>, CacheableModel<Any>>) :
    (ToolbarEvent) -> Unit {
    /**
     * Only an EditEvent starts edit mode, and only when the behavior has a main activity.
     */
    override fun invoke(event: ToolbarEvent) {
        if (event is EditEvent) {
            behavior.mainActivity?.startEditMode()
        } else {
            isAutomotive
        }
    }
}

/*
 * Specialises the group section for history by returning a fixed default type and the history
 * interactor held in HistoryInteractorRegistry.
 */
package de.dradefen.audiothek.profile.history

import androidx.recyclerview.widget.RecyclerView

import de.dradefen.audiothek.data.HistoryInteractorRegistry
import de.dradefen.audiothek.data.database.history.HistoryInteractor
import de.dradefen.audiothek.profile.group.GroupSectionDelegate

class HistorySectionDelegate(recycler: RecyclerView?) : GroupSectionDelegate(recycler) {

    override val defaultType: Int
        get() = 7

    override val interactor: HistoryInteractor
        get() = HistoryInteractorRegistry.interactor
}

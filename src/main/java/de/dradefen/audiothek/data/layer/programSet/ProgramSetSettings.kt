/*
 * Holds the sort order and the filter for a program set list. Changing the sort order notifies
 * data binding observers, but changing the filter sends no notification.
 */
package de.dradefen.audiothek.data.layer.programSet

import androidx.databinding.BaseObservable

class ProgramSetSettings : BaseObservable() {
    var isNewestFirst = true
        set(newestFirst) {
            field = newestFirst
            notifyChange()
        }

    @get:ProgramSetFilter
    var filter: Int = ProgramSetFilterType.ALL

    val isAllFilter: Boolean
        get() = filter == ProgramSetFilterType.ALL


    val isNewOnlyFilter: Boolean
        get() = filter == ProgramSetFilterType.NEW_ONLY

    val isOfflineOnlyFilter: Boolean
        get() = filter == ProgramSetFilterType.OFFLINE_ONLY

    /**
     * Setting isNewestFirst goes through its setter, so building the object already calls
     * notifyChange once.
     */
    init {
        isNewestFirst = true
        filter = ProgramSetFilterType.ALL
    }
}

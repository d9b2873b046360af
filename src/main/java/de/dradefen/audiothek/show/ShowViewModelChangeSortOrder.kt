/*
 * Stores the sort order picked on the show page as this show's sorting setting.
 */
package de.dradefen.audiothek.show

import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import de.dradefen.audiothek.ui.show.mobile.SortOrder

internal suspend fun ShowViewModel.changeSortOrder(event: ShowPageEvent) {
    // The cast throws ClassCastException for any event other than SortOrderChangedEvent.
    val sortingSetting = when ((event as SortOrderChangedEvent).order) {
        SortOrder.NEWEST_FIRST -> SortingSetting.NEWEST_FIRST
        SortOrder.OLDEST_FIRST -> SortingSetting.OLDEST_FIRST
    }
    sortingStore.set(showId, sortingSetting)
}

package de.dradefen.audiothek.myard

import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SortingSettingsViewModel

/**
 * Turns each emitted sort order into its settings item, one downstream emission per value.
 */
class SortOrderMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val destination: SortingSettingsViewModel
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    // Any value other than a MyArdSortOrder throws ClassCastException here.
    val order = value as MyArdSortOrder
    val settings = this.destination
    // Falls back to the default entry when no visible item carries this sort order.
    val item = settings.getVisibleItems().find { sortingSettingsItem ->
      sortingSettingsItem.sortOrder == order
    } ?: settings.getSortOrder()
    this.downstream.emit(item)
  }
}

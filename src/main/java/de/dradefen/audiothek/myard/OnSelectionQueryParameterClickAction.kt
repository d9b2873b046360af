/*
 * Saves a chosen sort order for a fixed section when it runs in a coroutine. The section and order
 * are captured at construction, and the write goes to the repository source reached through the
 * view model's setSortOrderUseCase.
 */
package de.dradefen.audiothek.myard

import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import kotlinx.coroutines.CoroutineScope
import unnamed.SortingSettingsViewModel

class OnSelectionQueryParameterClickAction(
    private val viewModel: SortingSettingsViewModel,
    private val persistedSection: MyArdSection,
    private val sortOrder: MyArdSortOrder,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is not read; the only effect is the suspending write of the captured
     * section and order.
     */
    override suspend fun invoke(job: CoroutineScope) {
        viewModel.setSortOrderUseCase.repository.source.setMyArdSortOrder(
            section = persistedSection,
            sortOrder = sortOrder,
        )
    }
}

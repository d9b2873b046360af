/*
 * Sends downstream, for each received entry list, whether any entry's id equals the view model's
 * current show id; an empty list gives false.
 */
package de.dradefen.audiothek.show

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ShowEntry

class ShowIdsCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: ShowViewModel
) : FlowCollector<List<ShowEntry>> {
    override suspend fun emit(value: List<ShowEntry>) {
        downstream.emit(value = (value.map { it.id } as java.util.List<String>).contains(viewModel.showId))
    }
}

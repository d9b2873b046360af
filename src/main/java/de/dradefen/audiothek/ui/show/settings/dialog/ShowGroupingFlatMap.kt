/*
 * Works as a flat-map step that turns a show id into a stream of that show's auto-download flag.
 * It reaches the database through the view model's use case, repository, data source and DAO, then
 * wraps the query flow.
 */
package de.dradefen.audiothek.ui.show.settings.dialog

import de.dradefen.audiothek.functionality.groupings.data.local.AutoDownloadFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.Flow as RoomTransactionFlow
import unnamed.ShowId

// Emits the show's device-specific auto-download setting, observed from the database.
internal class ShowGroupingFlatMap(
    private val viewModel: ShowSettingsDialogViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, item: Any) {
        // The item must be a ShowId, or the cast throws.
        val showId = (item as ShowId).value

        val repository = viewModel.autoDownloadSettingUseCase.repository
        val dataSource = repository.dataSource
        val dao = dataSource.deviceSpecificDao
        val database = dao.database
        val create = RoomTransactionFlow.create(
            database, false, arrayOf(
                "device_specific_grouping_table"
            ), { db ->
                db.startAutoDownloadSetting(showId)
            })

        // emitAll forwards each value of the wrapped flow and suspends until that flow completes.
        collector.emitAll(AutoDownloadFlow(create))
    }
}

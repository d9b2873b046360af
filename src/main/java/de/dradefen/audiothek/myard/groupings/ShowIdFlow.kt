package de.dradefen.audiothek.myard.groupings

import de.dradefen.audiothek.functionality.groupings.data.local.ShowTimestampsFlow
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class ShowIdFlow(
    val localDataSource: ShowTimestampsFlow,
) : lv3<Any?> {

    override suspend fun collect(collector: nv3<Any?>) {
        // Each timestamp list from the local source arrives as ids only.
        localDataSource.collect(ShowIdCollector(collector))
    }
}

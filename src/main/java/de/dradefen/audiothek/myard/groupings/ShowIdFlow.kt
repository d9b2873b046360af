/*
 * Presents the local show-timestamp source as a flow of show-id lists by sending each collection
 * through a new ShowIdCollector.
 */
package de.dradefen.audiothek.myard.groupings

import de.dradefen.audiothek.functionality.groupings.data.local.ShowTimestampsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowIdFlow(
    val localDataSource: ShowTimestampsFlow,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        localDataSource.collect(ShowIdCollector(collector))
    }
}

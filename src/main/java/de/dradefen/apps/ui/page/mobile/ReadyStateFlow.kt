/*
 * Maps a RecentAssetTeasersSource to a flow of ready flags; collecting it passes each load state
 * through ReadyStateMapper, which emits true only for a publisher page that has finished loading.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentAssetTeasersSource
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class ReadyStateFlow(
    private val upstream : RecentAssetTeasersSource
) : SuspendingRequestHandler<Boolean?> {
    override suspend fun collect(downstream: FlowCollector<Boolean?>) {
        upstream.collect(ReadyStateMapper(downstream))
    }
}

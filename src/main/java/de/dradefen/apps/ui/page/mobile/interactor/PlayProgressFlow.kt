package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentAssetTeasersSource
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class PlayProgressFlow(
    val source: RecentAssetTeasersSource,
    val key: String,
) :
    SuspendingRequestHandler {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Reads the teaser map from source.upstream and passes on only the progress stored under
        // key.
        source.upstream.collect(
            PlayProgressCollector(
                collector,
                key
            )
        )
    }
}

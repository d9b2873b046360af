package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentAssetTeasersSource
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class AudioFinishedFlow(
    val source: RecentAssetTeasersSource,
    val key: String,
) :
    SuspendingRequestHandler {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emits true only when the teaser stored under key is marked finished.
        source.upstream.collect(
            AudioFinishedCollector(
                collector,
                key
            )
        )
    }
}

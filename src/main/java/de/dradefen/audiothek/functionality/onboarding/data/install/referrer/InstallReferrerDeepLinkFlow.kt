package de.dradefen.audiothek.functionality.onboarding.data.install.referrer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps the install referrer deep links of [upstream] with the data source's mapper.
 */
class InstallReferrerDeepLinkFlow(
    private val upstream: Flow<String?>,
    private val dataSource: InstallReferrerDeepLinkDataSourceImpl,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collection collects upstream anew, wrapping the collector so every value is mapped
        // before it reaches it.
        upstream.collect(InstallReferrerDeepLinkEmitter(collector, dataSource))
    }
}

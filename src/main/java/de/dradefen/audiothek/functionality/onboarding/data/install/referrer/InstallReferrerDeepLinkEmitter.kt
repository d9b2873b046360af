package de.dradefen.audiothek.functionality.onboarding.data.install.referrer

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that maps each install referrer deep link with the data source's mapper
 * before passing it downstream.
 */
class InstallReferrerDeepLinkEmitter(
    private val downstream: FlowCollector<String?>,
    private val dataSource: InstallReferrerDeepLinkDataSourceImpl,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A null referrer stays null without calling the mapper; only non-null links are mapped.
        val deepLink = value?.let { dataSource.mapper.map(it) }

        downstream.emit(deepLink)
    }
}

package de.dradefen.audiothek.domain.usecases.download

import unnamed.DownloadsDependencies
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SuspendingRequestHandler

/**
 * Collects the source and passes every value through a [DownloadsMappingCollector].
 */
class DownloadsFlow(
    val source: SuspendingRequestHandler,
    val dependencies: DownloadsDependencies
) : SuspendingRequestHandler {
    /**
     * Nothing is mapped until collect is called, and each collection wraps the caller's collector
     * anew.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(DownloadsMappingCollector(collector, dependencies))
    }
}

/*
 * Exposes the downloads flow as a flow of audio id lists. Each collect starts its own collection
 * of the downloads flow through an IdListCollector.
 */
package de.dradefen.audiothek

import de.dradefen.audiothek.domain.usecases.download.DownloadsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadFlowProvider(
    val downloadUseCase: DownloadsFlow,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        val idList = IdListCollector(upstream = collector)
        downloadUseCase.collect(idList)
    }
}

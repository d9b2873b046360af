package de.dradefen.audiothek.myard.downloads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey
import unnamed.PlayHistoryEntity

/**
 * Cold flow: each collector starts its own history collection and receives only the keys of the
 * audios played to the end.
 */
class DownloadedTeaserIdsFlow(
    private val source: Flow<List<PlayHistoryEntity>>,
) : Flow<List<AudioKey>> {

    override suspend fun collect(collector: FlowCollector<List<AudioKey>>) {
        source.collect(DownloadedTeaserIdsCollector(collector))
    }
}

/*
 * Exposes the playback progress of one audio as a flow by collecting the shared play-history state
 * through a PlayProgressCollector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.AudioKey
import unnamed.PlayHistoryEntity
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

class PlayProgressFlow(
    val source: StateFlow<Map<AudioKey, PlayHistoryEntity>>,
    val key: String,
) :
    Flow<Duration?> {

    /**
     * The StateFlow hands its current map to each new collector first, so progress arrives at
     * once.
     */
    override suspend fun collect(collector: FlowCollector<Duration?>) {
        source.collect(
            PlayProgressCollector(
                collector,
                key
            )
        )
    }
}

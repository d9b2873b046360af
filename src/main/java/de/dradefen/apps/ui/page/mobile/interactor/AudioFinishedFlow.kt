/*
 * Exposes the finished state of one audio as a Boolean flow by collecting the shared play-history
 * state through an AudioFinishedCollector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.AudioKey
import unnamed.PlayHistoryEntity
import kotlinx.coroutines.flow.Flow

class AudioFinishedFlow(
    val source: StateFlow<Map<AudioKey, PlayHistoryEntity>>,
    val key: String,
) :
    Flow<Boolean> {

    /**
     * A StateFlow never completes, so this collection ends only when the caller's coroutine is
     * cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            AudioFinishedCollector(
                collector,
                key
            )
        )
    }
}

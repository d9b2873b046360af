/*
 * Turns each play-history snapshot into whether one audio, looked up by its key, has finished.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.PlayHistoryEntity
import unnamed.AudioKey
import kotlinx.coroutines.flow.FlowCollector

class AudioFinishedCollector(
    val downstream: FlowCollector<Boolean>, val key: String
) : FlowCollector<Map<AudioKey, PlayHistoryEntity>> {
    override suspend fun emit(value: Map<AudioKey, PlayHistoryEntity>) {
        // A missing entry counts as not finished, so false is emitted.
        downstream.emit(value[AudioKey(key)]?.isCompleted ?: false)
    }
}

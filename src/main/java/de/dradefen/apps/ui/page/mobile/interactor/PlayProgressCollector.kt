/*
 * Reads the saved progress of one audio from each play-history snapshot and emits it, or null when
 * that audio has no entry.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import unnamed.PlayHistoryEntity
import unnamed.AudioKey
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class PlayProgressCollector(
    val downstream: FlowCollector<Duration?>, val key: String
) : FlowCollector<Map<AudioKey, PlayHistoryEntity>> {
    override suspend fun emit(value: Map<AudioKey, PlayHistoryEntity>) {
        downstream.emit(value[AudioKey(key)]?.progress)
    }
}

/*
 * Forwards each downloaded-audio list downstream as the list of its audios' ids, in the same
 * order.
 */
package de.dradefen.audiothek

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadedAudio

class IdListCollector(
    val upstream: FlowCollector<List<String>>,
) : FlowCollector<List<DownloadedAudio>> {
    override suspend fun emit(value: List<DownloadedAudio>) {
        upstream.emit(value.map { it.audio.id })
    }
}

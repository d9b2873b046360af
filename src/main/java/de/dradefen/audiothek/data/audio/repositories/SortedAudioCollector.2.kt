package de.dradefen.audiothek.data.audio.repositories

import unnamed.AudioEntity
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.toAudios

/**
 * Collector that receives stored audio entities and emits them mapped to audios
 */
class SortedAudioCollector(
    val upstream: nv3,
    val mapper: AudioRepositoryImpl,
) : nv3 {
    override suspend fun emit(value: Any?) = run {
        // Only the List type is checked at runtime; elements that are not AudioEntity fail later,
        // inside toAudios.
        val sortedList = toAudios(value as List<AudioEntity>, mapper.appConfig)
        upstream.emit(sortedList)
    }
}

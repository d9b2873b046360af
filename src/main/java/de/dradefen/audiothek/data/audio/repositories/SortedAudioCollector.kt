package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.audiothek.domain.models.Audio
import unnamed.AudioEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of AudioEntities to a list of Audios.
 */
internal class SortedAudioCollector(
    val upstream: FlowCollector<List<Audio>>,
    val repository: AudioRepositoryImpl
) : FlowCollector<List<AudioEntity>> {
    override suspend fun emit(value: List<AudioEntity>) {
        // Maps one entity at a time and keeps the upstream order. An empty list is passed on as an
        // empty list.
        upstream.emit(value.map { AudioMapper.toAudio(it, repository.appConfig) })
    }
}

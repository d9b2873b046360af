package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.audiothek.domain.models.Audio
import unnamed.AudioEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [AudioEntity] to an [Audio] and passes it downstream.
 */
internal class EntityMappingCollector(
    val downstream: FlowCollector<Audio?>,
    val repository: AudioRepositoryImpl
) : FlowCollector<AudioEntity?> {
    override suspend fun emit(value: AudioEntity?) {
        // A null entity stays null, so downstream still sees "no audio" instead of losing the
        // emission.
        val mappedValue = value?.let { AudioMapper.toAudio(it, repository.appConfig) }
        downstream.emit(mappedValue)
    }
}

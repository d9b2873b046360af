package de.dradefen.audiothek.data.audio.model

import de.dradefen.audiothek.data.audio.repositories.AudioMapper
import de.dradefen.audiothek.domain.models.Audio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppDispatchers as AppConfig
import unnamed.AudioEntity

/** The rows of [upstream] as domain audios, in their order. */
class MappedAudioFlow(private val upstream: Flow<List<AudioEntity>>, private val appConfig: AppConfig) : Flow<List<Audio>> {
    override suspend fun collect(collector: FlowCollector<List<Audio>>) {
        upstream.collect { entities -> collector.emit(entities.map { AudioMapper.toAudio(it, appConfig) }) }
    }
}

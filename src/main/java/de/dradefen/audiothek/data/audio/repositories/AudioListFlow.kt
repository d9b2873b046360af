/*
 * Adapts a flow of nullable AudioEntity rows into a flow of nullable Audio values by wrapping each
 * collector in an EntityMappingCollector, which does the mapping.
 */
package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.audiothek.domain.models.Audio
import unnamed.AudioEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AudioListFlow(
    val upstream: Flow<AudioEntity?>,
    val repository: AudioRepositoryImpl
) : Flow<Audio?> {
    override suspend fun collect(collector: FlowCollector<Audio?>) {
        upstream.collect(EntityMappingCollector(collector, repository))
    }
}

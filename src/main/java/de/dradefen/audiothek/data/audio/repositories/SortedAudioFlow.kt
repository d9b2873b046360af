/*
 * Turns a flow of AudioEntity lists into a flow of Audio lists by collecting upstream through
 * SortedAudioCollector, which maps every element of each list.
 */
package de.dradefen.audiothek.data.audio.repositories

import de.dradefen.audiothek.domain.models.Audio
import unnamed.AudioEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortedAudioFlow(
    val upstream: Flow<List<AudioEntity>>,
    val repository: AudioRepositoryImpl
) : Flow<List<Audio>> {
    override suspend fun collect(collector: FlowCollector<List<Audio>>) {
        upstream.collect(SortedAudioCollector(collector, repository))
    }
}

/*
 * Wraps an AudioEntity-list Flow as an Audio-list Flow; every collect call collects upstream anew
 * through a fresh DomainListCollector, which converts each list before it reaches the caller.
 */
package de.dradefen.audiothek.data.audio.model

import de.dradefen.audiothek.domain.models.Audio
import kotlinx.coroutines.flow.Flow
import unnamed.AppDispatchers as DomainConverter
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioEntity

class DomainListFlow(
    private val upstream: Flow<List<AudioEntity>>,
    private val converter: DomainConverter
) : Flow<List<Audio>> {
    override suspend fun collect(collector: FlowCollector<List<Audio>>) {
        upstream.collect(DomainListCollector(collector, converter))
    }
}

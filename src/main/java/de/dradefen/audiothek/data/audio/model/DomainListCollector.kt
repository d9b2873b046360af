/*
 * Turns a collector of AudioEntity lists into one that receives Audio lists, using
 * DomainMapping.mapToDomain with the stored converter.
 */
package de.dradefen.audiothek.data.audio.model

import de.dradefen.audiothek.domain.models.Audio
import unnamed.AppDispatchers as DomainConverter
import de.dradefen.audiothek.data.audio.repositories.AudioMapper as DomainMapping
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioEntity

/** Converts each emitted list with [converter] before passing it on to [downstream]. */
class DomainListCollector(
    private val downstream: FlowCollector<List<Audio>>,
    private val converter: DomainConverter,
) : FlowCollector<List<AudioEntity>> {
    override suspend fun emit(value: List<AudioEntity>) {
        // Mapping runs in the emitting coroutine, so an exception here propagates back to the
        // upstream emit and stops collection.
        val converted = DomainMapping.mapToDomain(value, converter)
        // Suspends until downstream handles the list, so upstream waits for it.
        downstream.emit(converted)
    }
}

package de.dradefen.audiothek.data.audio.model

import unnamed.DomainConverter
import unnamed.DomainMapping
import kotlinx.coroutines.flow.FlowCollector

/** Converts each emitted list with [converter] before passing it on to [downstream]. */
class DomainListCollector(
    private val downstream: FlowCollector<List<Any?>>,
    private val converter: DomainConverter,
) : FlowCollector<List<Any?>> {
    /**
     * Each list is converted before downstream sees it; if conversion throws, downstream gets
     * nothing for that value.
     */
    override suspend fun emit(value: List<Any?>) {
        val converted = DomainMapping.mapToDomain(value, converter)
        downstream.emit(converted)
    }
}

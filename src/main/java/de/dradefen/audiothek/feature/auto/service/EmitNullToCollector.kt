/*
 * Sends a single null value into the given flow collector.
 */
package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> emitNullToCollector(collector: FlowCollector<T?>) {
    collector.emit(value = null)
}

/*
 * Forwards each emitted list to the delegate only if it is non-empty; a null or non-list value
 * fails the cast.
 */
package de.dradefen.audiothek.feature.grouping.badge.migration

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as List<*>

        if (value.isNotEmpty()) delegate.emit(value)
    }
}

/*
 * Wraps the source flow so that collectors receive only its non-empty list emissions, passing each
 * one through a NonEmptyListCollector.
 */
package de.dradefen.audiothek.feature.grouping.badge.migration

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class FilteredBadgeFlow(
    val source: UnbadgedItemFlow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(NonEmptyListCollector(collector))
    }
}

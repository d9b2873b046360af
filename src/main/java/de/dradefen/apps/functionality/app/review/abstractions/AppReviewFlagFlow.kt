/*
 * Wraps a page-state flow as a Boolean flow that applies the predicate to each emission.
 */
package de.dradefen.apps.functionality.app.review.abstractions

import unnamed.PageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppReviewFlagFlow<T>(
    val flow: Flow<PageState>,
    val predicate: (T) -> Boolean,
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection collects the source again through a new emitter.
        flow.collect(AppReviewFlagEmitter(collector, predicate))
    }

}

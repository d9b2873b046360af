package de.dradefen.apps.functionality.app.review.abstractions

import unnamed.PageState
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class AppReviewFlagFlow<T>(
    val flow: lv3<PageState>,
    val predicate: (T) -> Boolean,
): lv3<Boolean> {
    /**
     * Each upstream TaskResult reaches the collector as exactly one Boolean.
     */
    override suspend fun collect(collector: nv3<Boolean>) {
        flow.collect(AppReviewFlagEmitter(collector, predicate))
    }

}

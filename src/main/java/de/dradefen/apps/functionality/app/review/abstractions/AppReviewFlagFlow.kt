package de.dradefen.apps.functionality.app.review.abstractions

import kotlinx.coroutines.flow.internal.e
import unnamed.TaskResult
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class AppReviewFlagFlow<T>(
    val flow: e<TaskResult>,
    val predicate: (T) -> Boolean,
): lv3<Boolean> {
    /**
     * Each upstream TaskResult reaches the collector as exactly one Boolean.
     */
    override suspend fun f(collector: nv3<Boolean>) {
        flow.f(AppReviewFlagEmitter(collector, predicate))
    }

}

/*
 * Adapts its source to a Flow. Each collection subscribes to the source through a new
 * RecentSwiperClientEmitter, which is built from the caller's collector and the same widgets list.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.internal.e
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentSwiperClientWidget

class RecentSwiperClientFlow(
    val source: e<*>,
    val widgets: ArrayList<RecentSwiperClientWidget>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            RecentSwiperClientEmitter(
                downstream = collector,
                widgets = widgets,
            )
        )
    }
}

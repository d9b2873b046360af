/*
 * Adapts its source to a Flow. Each collection subscribes to the source through a new
 * FavoriteLoopstreamEmitter, which is built from the caller's collector and the same widgets list.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.internal.e
import unnamed.FavoriteLoopstreamWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteLoopstreamFlow(
    val source: e<*>,
    val widgets: ArrayList<FavoriteLoopstreamWidget>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            FavoriteLoopstreamEmitter(
                downstream = collector,
                widgets = widgets,
            )
        )
    }
}

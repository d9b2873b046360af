/*
 * Reduces each map that the source emits to its first activity marked true, or to null if there is
 * none, using ForegroundActivityCollector.
 */
package de.dradefen.apps.functionality.shared.activity.provider

import android.app.Activity
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class CurrentActivityFlow(source: MutableStateFlow<WeakHashMap<Activity, Boolean>>) :
    Flow<Activity?> {

    /**
     * The source is kept as a read-only Flow, so code using this property can collect the map but
     * not change it.
     */
    val source: Flow<WeakHashMap<Activity, Boolean>> = source

    override suspend fun collect(collector: FlowCollector<Activity?>) =
        source.collect(ForegroundActivityCollector(collector))
}

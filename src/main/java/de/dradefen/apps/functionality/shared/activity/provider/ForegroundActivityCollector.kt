package de.dradefen.apps.functionality.shared.activity.provider

import android.app.Activity
import java.util.WeakHashMap
import kotlinx.coroutines.flow.FlowCollector

// Forwards the first activity marked as active, or null when there is none.
class ForegroundActivityCollector(
    val collector: FlowCollector<Activity?>
) : FlowCollector<WeakHashMap<Activity, Boolean>> {
    override suspend fun emit(value: WeakHashMap<Activity, Boolean>) {
        // WeakHashMap has no fixed order, so with several active activities any one may be
        // forwarded.
        collector.emit(value.filterValues { it }.keys.firstOrNull())
    }

}

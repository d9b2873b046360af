/*
 * Collects the flow anew each time the lifecycle reaches the given state, and cancels collection
 * when the lifecycle falls below it.
 */
package de.dradefen.apps.ui.compound.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun <T> LifecycleOwner.collectLifecycleAware(
    flow: Flow<T>,
    repeatOnLifecycleState: Lifecycle.State,
    noinline block: suspend (T) -> Unit,
) {
    repeatOnLifecycle(repeatOnLifecycleState) {
        // Each block call finishes before the next value is taken.
        flow.collect {
            block(it)
        }
    }
}

/*
 * Does the same lifecycle-bound collection as collectLifecycleAware, except that a new value
 * cancels the block still running for the previous one.
 */
package de.dradefen.apps.ui.compound.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend inline fun <T> LifecycleOwner.collectLatestLifecycleAware(
    flow: Flow<T>,
    repeatOnLifecycleState: Lifecycle.State,
    noinline block: suspend (T) -> Unit,
) {
    repeatOnLifecycle(repeatOnLifecycleState) {
        // A block can therefore stop midway when a newer value arrives.
        flow.collectLatest {
            block(it)
        }
    }
}

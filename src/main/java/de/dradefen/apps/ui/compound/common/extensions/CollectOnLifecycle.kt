/*
 * Launches a coroutine in the owner's lifecycle scope that collects the flow only while the
 * lifecycle is at least the given state, which is STARTED by default.
 */
package de.dradefen.apps.ui.compound.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.observe(
    flow: Flow<T>,
    collectLatest: Boolean = true,
    repeatOnLifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
) {
    lifecycleScope.launch {
        when {
            // By default a newer value cancels the block still running for the previous one.
            collectLatest -> collectLatestLifecycleAware(flow, repeatOnLifecycleState, block)

            else -> collectLifecycleAware(flow, repeatOnLifecycleState, block)
        }
    }
}

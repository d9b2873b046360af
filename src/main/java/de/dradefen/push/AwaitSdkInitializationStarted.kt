/*
 * Suspends until the shared state flow holds any state other than NotStartedState, then returns
 * that state.
 */
package de.dradefen.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import unnamed.InitializingBase
import unnamed.NotStartedState

internal class AwaitSdkInitializationStarted(
    private val stateFlow: StateFlow<InitializingBase>
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): InitializingBase {
        // first tests the current value before waiting, so a state that has already started is
        // returned at once.
        return stateFlow.first {
            it !is NotStartedState
        }
    }
}

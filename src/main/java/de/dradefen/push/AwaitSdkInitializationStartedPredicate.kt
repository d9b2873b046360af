/*
 * Predicate that is true for any state other than NotStartedState, the same condition
 * AwaitSdkInitializationStarted waits for.
 */
package de.dradefen.push

import unnamed.InitializingBase
import unnamed.NotStartedState

internal class AwaitSdkInitializationStartedPredicate {

    suspend operator fun invoke(
        state: InitializingBase,
    ) = state !is NotStartedState
}

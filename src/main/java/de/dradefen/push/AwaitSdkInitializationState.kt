/*
 * Predicate that is true for any state that is not a PreInitState.
 */
package de.dradefen.push

import unnamed.InitializingBase
import unnamed.PreInitState

internal class AwaitSdkInitializationState {
    suspend operator fun invoke(
        state: InitializingBase,
    ) = state !is PreInitState
}

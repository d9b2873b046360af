/*
 * Predicate that is true only when the argument is an InitializedState, so null gives false.
 */
package de.dradefen.push

import unnamed.InitializedState

internal class InitializedStateFilter {
    suspend operator fun invoke(
        it: Any?,
    ) = it is InitializedState
}

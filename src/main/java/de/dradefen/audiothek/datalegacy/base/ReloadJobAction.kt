/*
 * Runs the internal load in a ReloadScope built from the caller's coroutine context; both load
 * jobs start in that scope.
 */
package de.dradefen.audiothek.datalegacy.base

import kotlin.coroutines.coroutineContext
import unnamed.ReloadScope
import unnamed.runSuspending

internal suspend fun reloadJobAction(
    interactor: PersistingInteractor,
    useNetwork: Boolean
) {
    ReloadScope(coroutineContext).runSuspending {
        loadInternalAction(interactor, useNetwork, this)
    }
}

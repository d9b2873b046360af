/*
 * Cancels any running reload job, starts a new one in the given scope, and suspends until it
 * finishes.
 */
package de.dradefen.audiothek.datalegacy.base

import kotlinx.coroutines.CoroutineScope as CancellableJob
import unnamed.startLaunch

internal suspend fun reloadAction(
    interactor: PersistingInteractor,
    useNetwork: Boolean,
    j: CancellableJob
) {
    interactor.job?.cancel()
    interactor.job = j.startLaunch {
        reloadJobAction(interactor, useNetwork)
    }
    interactor.job?.join()
}

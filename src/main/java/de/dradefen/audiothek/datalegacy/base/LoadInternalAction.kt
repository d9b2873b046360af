/*
 * Starts the local load and, when network use is allowed, the remote load as concurrent jobs in
 * the given scope, then merges both results through the interactor's IO handling.
 */
package de.dradefen.audiothek.datalegacy.base

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope as CancellableJob
import unnamed.ParsedData
import unnamed.startAsync

internal suspend fun loadInternalAction(
    interactor: PersistingInteractor,
    useNetwork: Boolean,
    j: CancellableJob
) {
    val localLoadJob = j.startAsync { localLoadJobAction(interactor) }
    val remoteLoadJob = if (useNetwork) {
        j.startAsync { remoteLoadJobAction(interactor) }
    } else {
        // Completed with null at once, so the merge sees no remote data.
        CompletableDeferred<ParsedData?>().also {
            it.complete(null)
        }
    }
    interactor.handleIO {
        loadInternalJobsAction(interactor, localLoadJob, remoteLoadJob)
    }
}

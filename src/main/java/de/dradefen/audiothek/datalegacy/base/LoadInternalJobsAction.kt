/*
 * Merges a local and a remote load result into the interactor's state. Local data may be shown
 * early. A non-null remote result replaces the whole state. On a null remote result or a failure,
 * local data that was not yet shown is applied.
 */
package de.dradefen.audiothek.datalegacy.base

import unnamed.ParsedData
import unnamed.PendingResult

internal suspend fun loadInternalJobsAction(
    interactor: PersistingInteractor,
    localLoadJob: PendingResult<ParsedData?>,
    remoteLoadJob: PendingResult<ParsedData?>
) {
    var localData: ParsedData? = null
    var localLoadFinished = false
    // True when the state holds no data and its status code is not 2; local data is then shown
    // without waiting for the remote result.
    val remoteLoadUnused = interactor.getState().data.isEmpty() && interactor.getState().status.code != 2
    try {
        localData = localLoadJob.await()
        // Local data is applied early only when nothing is shown yet or the remote load is still
        // running; the flag keeps it from being applied a second time.
        if (remoteLoadUnused || remoteLoadJob.isActive) {
            localLoadFinished = true
            localData?.let {
                val state = interactor.getState()
                state.data.set(it)
                state.notifyChanged()
            }
        }
        val remoteData = remoteLoadJob.await()
        if (remoteData == null) {
            if (!localLoadFinished) localData?.let {
                val state = interactor.getState()
                state.data.set(it)
                state.notifyChanged()
            }
            return
        }
        interactor.setState(remoteData)
    } catch (e: Exception) {
        // Fall back to the local data when it has not been shown yet
        if (!localLoadFinished) {
            localData?.let {
                val state = interactor.getState()
                state.data.set(it)
                state.notifyChanged()
            }
        }
        throw e
    }
}

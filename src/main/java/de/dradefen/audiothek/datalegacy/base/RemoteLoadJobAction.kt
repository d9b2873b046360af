package de.dradefen.audiothek.datalegacy.base

import unnamed.ParsedData

/**
 * Returns locally stored data when present, otherwise loads data through the interactor.
 */
internal suspend fun remoteLoadJobAction(interactor: PersistingInteractor): ParsedData? {
    return localLoadJobAction(interactor) ?: interactor.loadData()
}

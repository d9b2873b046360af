package de.dradefen.audiothek.datalegacy.base

import unnamed.ParsedData

/**
 * Always returns null, so remote loading always reaches loadData.
 */
internal suspend fun localLoadJobAction(interactor: PersistingInteractor): ParsedData? {
    // No locally stored data is provided
    return null
}

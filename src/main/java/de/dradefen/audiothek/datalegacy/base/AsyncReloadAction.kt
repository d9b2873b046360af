/*
 * Hands a reload straight to the interactor, adding nothing around it.
 */
package de.dradefen.audiothek.datalegacy.base

internal suspend fun asyncReloadAction(interactor: PersistingInteractor) {
    interactor.reload()
}

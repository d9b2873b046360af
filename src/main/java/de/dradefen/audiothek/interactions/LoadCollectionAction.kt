/*
 * Starts loading a collection. prepare runs before the observable is read, and then
 * stateChangedListener is registered on it. The cast throws when the observable is not a
 * CollectionObservable.
 */
package de.dradefen.audiothek.interactions

import collection.CollectionObservable
import interactor.PageInteractor

class LoadCollectionAction(
    private val interactor: PageInteractor,
    private val stateChangedListener: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        interactor.prepare()
        val observable = interactor.observable as CollectionObservable
        observable.observe(stateChangedListener)
    }
}

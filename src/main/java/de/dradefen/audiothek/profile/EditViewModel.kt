/*
 * A ViewModel that data binding can observe, holding a list of pending items.
 */
package de.dradefen.audiothek.profile

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

class EditViewModel<T> : ViewModel(), Observable {

    /**
     * The registry is created on the first add or remove of a callback.
     */
    val callbacks = lazy { PropertyChangeRegistry() }
    val pendingItems = mutableListOf<T>()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.value.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.value.remove(callback)
    }

}

/*
 * Base for bindable wrappers around a cacheable model. update passes data to the model's set and
 * then notifies bound views. A separate integer state lives in a StateObservable whose listener
 * callbacks are stored by the lambda that was passed in. Wrappers compare equal by model id.
 */
package de.dradefen.audiothek.data.observable

import cache.CacheableModel
import cache.StateCallback
import cache.StateObservable
import androidx.collection.ArraySet
import androidx.databinding.BaseObservable

open class DataObservable<Model : CacheableModel<in Model>>(val model: Model) : BaseObservable() {
    val typeSet: ArraySet<Any> by lazy { ArraySet<Any>() }

    val state: StateObservable = StateObservable()

    /**
     * The listener is removed first, so registering the same lambda twice leaves only one callback
     * attached.
     */
    fun addOnStateChangedListener(listener: (Int) -> Unit) {
        state.removeListener(listener)
        val callback = StateCallback(listener, state)
        state.listeners[listener] = callback
        state.addOnPropertyChangedCallback(callback)
    }

    fun isModelEmpty(): Boolean {
        return model.isEmpty()
    }

    fun isEmptyAndUnset(): Boolean {
        // True only when the model has no content and state still holds -1.
        return isModelEmpty() && state.value == -1
    }

    fun isStateZero(): Boolean {
        return state.value == 0
    }

    fun isStateOne(): Boolean {
        return state.value == 1
    }

    open fun update(data: Model) {
        model.set(data)
        notifyChange()
    }

    /**
     * State listeners fire only when the value changes or forceChange is set, but the wrapper
     * itself always notifies. For example, with state already 1, setState(1) skips the state
     * notification and still calls notifyChange.
     */
    fun setState(state: Int, forceChange: Boolean = false) {
        if (forceChange || this.state.value != state) {
            this.state.value = state
            this.state.notifyChange()
        }
        notifyChange()
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataObservable<*>) return false

        // Two wrappers of any subclasses are equal when their models share an id.
        return if (model.id == other.model.id) true else false
    }

    fun removeOnStateChangedListener(listener: (Int) -> Unit) {
        state.removeListener(listener)
    }

    final override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return javaClass.simpleName + "{" + model + "}"
    }
}

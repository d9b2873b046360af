/*
 * Holds an observable int whose every assignment notifies data-binding observers and, on the main
 * thread, the registered listeners.
 */
package de.dradefen.audiothek.data.base

import android.os.Handler
import android.os.Looper
import androidx.collection.ArraySet
import androidx.databinding.BaseObservable

class StateHolder: BaseObservable() {

    var value = 0
        set(value) {
            field = value
            notifyChange()
        }

    @Synchronized
    override fun notifyChange() {
        super.notifyChange()

        if (listeners.isNotEmpty()) {
            // listeners are informed on the main thread
            Handler(Looper.getMainLooper()).post { listeners.forEach { it(value) } }
        }
    }

    val listeners by lazy { ArraySet<(Int) -> Unit>() }

    fun addListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Int) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * force notifies even when the value is unchanged.
     */
    fun setValueIfChanged(newValue: Int, force: Boolean = false) {
        if (force || value != newValue) {
            value = newValue
        }
    }

}

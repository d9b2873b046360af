/*
 * Tracks an edit mode for a list of observable items: one shared flag says whether editing is on,
 * and each item gets its own bindable flag, built on first access.
 */
package de.dradefen.audiothek.profile

import androidx.databinding.ObservableField
import cache.CacheableModel
import de.dradefen.audiothek.data.observable.DataObservable

abstract class EditListDelegate<T : DataObservable<M>, M : CacheableModel<in M>>(
    items: List<T>
) {

    val editing = ObservableField(false)

    val editableItems: Map<T, ObservableField<Boolean>> by lazy {
        // One flag per distinct item, all starting false; equal items share a single entry.
        items.associateWith { ObservableField(false) }.toMap()
    }

    /**
     * Gibt an, ob der Bearbeitungsmodus aktiv ist.
     * */
    val isEditing: Boolean
        get() = editing.get() == true

    /**
     * Aktiviert den Bearbeitungsmodus.
     * */
    open fun startEditing() {
        editing.set(true)
    }

    /**
     * Beendet den Bearbeitungsmodus.
     * */
    open fun stopEditing() {
        editing.set(false)
    }

}

/*
 * Decides which models a DataBinder handles. One constructor targets AudioItem rows in the
 * detail_audio_cell layout; the other takes any given type and binds the whole item to one
 * variable.
 */
package de.dradefen.audiothek.recycler.binding

import binder.DataBinder
import binder.ItemBinding
import de.dradefen.audiothek.R
import model.AudioItem

class SectionItemDataBinder<T : Any, A : T> : DataBinder<T> {

    val type: Class<A>
    val position: Int? = null
    val predicate: Function2<A, Int, Boolean>? = null

    constructor(itemBinding: ItemBinding<T>) : super(listOf(itemBinding), R.layout.detail_audio_cell) {
        type = AudioItem::class.java as Class<A>
    }

    constructor(type: Class<A>, varId: Int, layout: Int) : super(
        listOf(ItemBinding<T>(varId) { it }),
        layout
    ) {
        this.type = type
    }

    /**
     * A model matches when three conditions hold. The predicate, if set, must accept the model
     * cast to type, and a failed cast counts as no match. The fixed position, if set, must equal
     * position. The model's class must be type or a subclass of it.
     */
    override fun matches(superModel: T, position: Int): Boolean {
        val matchingPredicate = try {
            predicate?.invoke(type.cast(superModel)!!, position) ?: true
        } catch (e: ClassCastException) {
            false
        }

        return matchingPredicate &&
          (this.position == null || this.position == position) &&
          (type.isAssignableFrom(superModel.javaClass))
    }
}

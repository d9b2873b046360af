/*
 * Wraps fn so it takes an item, a view and a flat position; the structure splits the position into
 * section and item positions, and fn runs only when a split exists.
 */
package de.dradefen.audiothek.data.base

import android.view.View
import base.SectionStructure

class SectionStructureTransformPositions3(
    private val structure: SectionStructure,
    private val fn: (Any, View, Int, Int) -> Unit
) : (Any, View, Any?) -> Unit {

    override fun invoke(item: Any, view: View, value: Any?) {
        (value as Number).toInt().let { position ->
            val sectionSize = this.structure.splitPosition(position)
            if (sectionSize != null) {
                val (sectionPosition, itemPosition) = sectionSize
                this.fn(item, view, sectionPosition, itemPosition)
            }
        }
    }

}

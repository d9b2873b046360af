/*
 * Wraps fn so it takes an item and a flat position, passing the section and item positions the
 * structure splits it into; positions that don't split are silently skipped.
 */
package de.dradefen.audiothek.data.base

import base.SectionStructure

class SectionStructureTransformPositions2(
    private val structure: SectionStructure,
    private val fn: (Any, Int, Int) -> Unit
) : (Any, Any?) -> Unit {

    override fun invoke(item: Any, value: Any?) {
        (value as Number).toInt().let { position ->
            val sectionSize = this.structure.splitPosition(position)
            if (sectionSize != null) {
                val (sectionPosition, itemPosition) = sectionSize
                this.fn(item, sectionPosition, itemPosition)
            }
        }
    }

}

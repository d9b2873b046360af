/*
 * Adapts a two-int callback to one taking a flat position: the structure splits it into section
 * and item positions, fn's result is returned, and null when no split exists.
 */
package de.dradefen.audiothek.data.base

import base.SectionStructure

class SectionStructureTransformPositions1(
    private val structure: SectionStructure,
    private val fn: (Int, Int) -> Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        (value as Number).toInt().let { position ->
            val sectionSize = this.structure.splitPosition(position)
            if (sectionSize != null) {
                val (sectionPosition, itemPosition) = sectionSize
                return this.fn(sectionPosition, itemPosition)
            }
        }
        return null
    }

}

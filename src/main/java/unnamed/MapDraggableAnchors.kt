package unnamed

import androidx.compose.foundation.gestures.DraggableAnchors
import kotlin.math.abs

/**
 * The player sheet's anchors: each layout state at its position in pixels. A value without an
 * anchor has the position NaN; the closest anchor is null while there are none.
 */
class MapDraggableAnchors(val anchors: Map<Any, Float>) : DraggableAnchors<Any> {
    private val entries = anchors.entries.toList()

    override val size: Int get() = anchors.size

    override fun positionOf(anchor: Any): Float = anchors[anchor] ?: Float.NaN

    override fun hasPositionFor(anchor: Any): Boolean = anchors.containsKey(anchor)

    override fun closestAnchor(position: Float): Any? =
        anchors.minByOrNull { abs(position - it.value) }?.key

    /** The closest anchor at or above [position] when [searchUpwards], else at or below it. */
    override fun closestAnchor(position: Float, searchUpwards: Boolean): Any? =
        anchors.filter { if (searchUpwards) it.value >= position else it.value <= position }
            .minByOrNull { abs(position - it.value) }?.key

    override fun minPosition(): Float = anchors.values.minOrNull() ?: Float.NaN

    override fun maxPosition(): Float = anchors.values.maxOrNull() ?: Float.NaN

    override fun anchorAt(index: Int): Any? = entries.getOrNull(index)?.key

    override fun positionAt(index: Int): Float = entries.getOrNull(index)?.value ?: Float.NaN
}

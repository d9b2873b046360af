/*
 * Computes a selection range from a SelectionInfo in one of four ways, chosen by the type byte:
 * raw entry offsets, snapping to word boundaries, snapping to paragraph boundaries, or moving only
 * the dragged handle against the previous selection. In the last mode the anchor that is not
 * dragged is copied from the previous selection. An unchanged moved anchor returns the previous
 * selection itself. A result that would collapse inside a single non-empty entry has its moved
 * anchor pushed to the preceding or following text break.
 */
package unnamed

import androidx.compose.foundation.text.selection.CrossStatus
import kotlin.jvm.internal.Ref

class SelectionStrategy(val type: Byte) {
    fun computeSelection(
        rt: SelectionInfo,
    ): SelectionRange {
        when (type) {
            0.toByte() -> {
                // The start entry's raw start offset and the end entry's raw end offset are used
                // as they are, and only CROSSED counts as crossed here, so COLLAPSED gives a
                // non-reversed range.
                return SelectionRange(
                    rt.startEntry().anchorAt(rt.startEntry().rawStartOffset),
                    rt.endEntry().anchorAt(rt.endEntry().rawEndOffset),
                    rt.crossStatus() == CrossStatus.CROSSED,
                )
            }

            1.toByte() -> {
                return SelectionAdjustments.adjustToBoundaries(rt, WordBoundaries.INSTANCE)
            }

            2.toByte() -> {
                return SelectionAdjustments.adjustToBoundaries(rt, ParagraphBoundaries.INSTANCE)
            }

            else -> {
                // without a previous selection fall back to the boundary adjustment
                val previousSelection = rt.previousSelection()
                    ?: return SelectionAdjustments.adjustToBoundaries(rt, WordBoundaries.INSTANCE)

                // Exactly one of start and end is recomputed, depending on which handle is being
                // dragged; the other anchor comes unchanged from the previous selection.
                val start: SelectionAnchor
                val end: SelectionAnchor
                val movedAnchor: SelectionAnchor
                val updatedAnchor: SelectionAnchor
                if (rt.isStartHandle()) {
                    updatedAnchor = SelectionAdjustments.updateBoundary(rt, rt.startEntry(), previousSelection.start)
                    movedAnchor = previousSelection.start
                    start = updatedAnchor
                    end = previousSelection.end
                } else {
                    updatedAnchor = SelectionAdjustments.updateBoundary(rt, rt.endEntry(), previousSelection.end)
                    movedAnchor = previousSelection.end
                    start = previousSelection.start
                    end = updatedAnchor
                }

                // selection does not change, return previousSelection
                if (updatedAnchor == movedAnchor) return previousSelection

                // the handles are crossed if the current handle crossed the other one, or if they
                // are collapsed and the start lies behind the end
                val reverseSelection =
                    rt.crossStatus() == CrossStatus.CROSSED ||
                            (rt.crossStatus() == CrossStatus.COLLAPSED &&
                                    start.offset > end.offset)

                // For example, a collapsed status with start at offset 7 and end at offset 3
                // yields a crossed range even though the status is not CROSSED.
                var newSelection = SelectionRange(start, end, reverseSelection)
                val first = newSelection.start
                val last = newSelection.end

                // collapsed: both anchors at the same place, or at the start of one entry and
                // the end of the other with only empty entries in between
                val isCollapsed =
                    if (first.selectableId == last.selectableId) {
                        first.offset == last.offset
                    } else {
                        val crossed = newSelection.handlesCrossed
                        // When crossed, the start anchor must sit at offset 0; otherwise the end
                        // anchor must. The other anchor must then equal the last entry's text
                        // length, for example 5 for a five-character text, before the per-entry
                        // check runs.
                        if ((if (crossed) first else last).offset == 0) {
                            val other = if (crossed) last else first
                            if (rt.lastEntry().textLayout.layoutInput.text.text.length == other.offset) {
                                val allEmpty = Ref.BooleanRef()
                                allEmpty.element = true
                                // The flag starts as true and the callback, run over every entry,
                                // decides the final answer.
                                rt.forEachEntry(BooleanRefAction(allEmpty, 2))
                                allEmpty.element
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }

                if (isCollapsed) {
                    val currentText = rt.currentEntry().textLayout.layoutInput.text.text
                    // Only a single-entry selection over non-empty text is widened. Every other
                    // collapsed result is returned as it stands.
                    if (rt.size() <= 1 && rt.previousSelection() != null && currentText.length != 0) {
                        val entry = rt.currentEntry()
                        val originalText = entry.textLayout.layoutInput.text.text
                        val originalOffset = entry.rawStartOffset
                        val originalTextLength = originalText.length
                        // The raw start offset of the current entry picks the branch, whichever
                        // handle is moving.
                        if (originalOffset == 0) {
                            // at the first offset only the following boundary makes a selection
                            val followingBoundary = TextBreaks.followingBreak(0, originalText)
                            newSelection =
                                if (rt.isStartHandle()) {
                                    newSelection.copy(
                                        start = SelectionAdjustments.moveAnchor(first, entry, followingBoundary),
                                        handlesCrossed = true,
                                    )
                                } else {
                                    newSelection.copy(
                                        end = SelectionAdjustments.moveAnchor(last, entry, followingBoundary),
                                        handlesCrossed = false,
                                    )
                                }
                        } else if (originalOffset == originalTextLength) {
                            // at the last offset only the preceding boundary makes a selection
                            val precedingBoundary = TextBreaks.precedingBreak(originalTextLength, originalText)
                            newSelection =
                                if (rt.isStartHandle()) {
                                    newSelection.copy(
                                        start = SelectionAdjustments.moveAnchor(first, entry, precedingBoundary),
                                        handlesCrossed = false,
                                    )
                                } else {
                                    newSelection.copy(
                                        end = SelectionAdjustments.moveAnchor(last, entry, precedingBoundary),
                                        handlesCrossed = true,
                                    )
                                }
                        } else {
                            // in the middle the direction follows the previous selection
                            val previousCrossed = rt.previousSelection()?.handlesCrossed == true

                            val boundary =
                                if (rt.isStartHandle() xor previousCrossed) {
                                    TextBreaks.precedingBreak(originalOffset, originalText)
                                } else {
                                    TextBreaks.followingBreak(originalOffset, originalText)
                                }
                            newSelection =
                                if (rt.isStartHandle()) {
                                    newSelection.copy(
                                        start = SelectionAdjustments.moveAnchor(first, entry, boundary),
                                        handlesCrossed = previousCrossed,
                                    )
                                } else {
                                    newSelection.copy(
                                        end = SelectionAdjustments.moveAnchor(last, entry, boundary),
                                        handlesCrossed = previousCrossed,
                                    )
                                }
                        }
                    }
                }
                // Reached both when no widening happened and after one of the three adjustments
                // above.
                return newSelection
            }
        }
    }
}

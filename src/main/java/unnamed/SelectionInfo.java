/*
 * Holds one selectable text's range as start and end offsets into its TextLayoutResult, together
 * with a selection id, an index and a previous offset. It turns offsets into SelectionHandle
 * values that carry the paragraph direction at each offset, and it reports whether the range is
 * crossed.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.TextLayoutResult;

public final class SelectionInfo {
    public final int index;
    public final int endOffset;
    public final int prevOffset;
    public final long selectionId;
    public final int startOffset;
    public final TextLayoutResult textLayout;

    public SelectionInfo(long selectionId, int index, int startOffset, int endOffset, int prevOffset, TextLayoutResult textLayout) {
        this.selectionId = selectionId;
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.textLayout = textLayout;
    }

    public final SelectionHandle createHandle(int offset) {
        ResolvedTextDirection paragraphDirection = ComposeUtils.getParagraphDirection(textLayout, offset);
        return new SelectionHandle(paragraphDirection, offset, selectionId);
    }

    /**
     * Start before end gives NOT_CROSSED, start after end gives CROSSED and equal offsets give
     * COLLAPSED; for example 3 and 7 give NOT_CROSSED.
     */
    public final CrossStatus getCrossStatus() {
        return this.startOffset < this.endOffset ? CrossStatus.NOT_CROSSED :
                this.startOffset > this.endOffset ? CrossStatus.CROSSED :
                        CrossStatus.COLLAPSED;
    }

    public final SelectionRange createSelection(int startOffset, int endOffset) {
        SelectionHandle startHandle = createHandle(startOffset);
        SelectionHandle endHandle = createHandle(endOffset);
        // The crossed flag is true only when start is greater than end: (7, 3) gives true, while
        // equal offsets give false.
        return new SelectionRange(startHandle, endHandle, startOffset > endOffset);
    }

    /**
     * Each offset is printed followed by its paragraph direction, looked up again from the layout
     * on every call.
     */
    @Override
    public final String toString() {
        TextLayoutResult textLayout = this.textLayout;
        int startOffset = this.startOffset;
        ResolvedTextDirection startDirection = ComposeUtils.getParagraphDirection(textLayout, startOffset);
        int endOffset = this.endOffset;
        ResolvedTextDirection endDirection = ComposeUtils.getParagraphDirection(textLayout, endOffset);
        StringBuilder builder = new StringBuilder();
        return builder.append("SelectionInfo(id=").append(this.selectionId).append(", ").append("range=(").append(startOffset).append('-').append(startDirection).append(',').append(endOffset).append('-').append(endDirection).append("), ").append("prevOffset=").append(this.prevOffset).append(')').toString();
    }
}

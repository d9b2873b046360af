/*
 * Computes, when invoked, the selection anchor at one end of the text boundary around startOffset,
 * limited to the line currently held in offsetState. The boundary from the text layout is first
 * clamped to that line. One of its two ends is then chosen, depending on whether anchorOffset sits
 * on an end, which handle is moving and whether the selection is crossed.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import kotlin.jvm.functions.Function0;

public final class CrossSelectionOffsetProvider implements Function0 {
    public final SelectionInfo layoutResult;
    public final int startOffset;
    public final int anchorOffset;
    public final SelectionLayoutState selectionState;
    public final gk5 offsetState;

    public CrossSelectionOffsetProvider(SelectionInfo layoutResult, int startOffset, int anchorOffset, SelectionLayoutState selectionState, gk5 offsetState) {
        this.layoutResult = layoutResult;
        this.startOffset = startOffset;
        this.anchorOffset = anchorOffset;
        this.selectionState = selectionState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        int line = ((Number) this.offsetState.getValue()).intValue();
        SelectionLayoutState selectionState = this.selectionState;
        boolean startHandle = selectionState.isStartHandle();
        boolean crossed = selectionState.getCrossStatus() == CrossStatus.CROSSED;
        SelectionInfo selectionInfo = this.layoutResult;
        int offset = this.startOffset;
        // boundaryAt packs two offsets into one long: start in the high 32 bits and end in the low
        // 32 bits, unpacked below.
        long boundary = selectionInfo.textLayout.boundaryAt(offset);
        TextLayoutData textLayout = selectionInfo.textLayout;
        ParagraphLayout paragraphs = textLayout.paragraphs;
        int stable = TextRangeInfo.stable;
        int start = (int) (boundary >> 32);
        int lineCount = paragraphs.lineCount;
        // clamp the boundary to the current line
        if (paragraphs.lineForOffset(start) != line) {
            // A line index at or past lineCount falls back to the last line, so an out-of-range
            // line still yields an offset inside the text.
            start = line >= lineCount ? textLayout.lineStart(lineCount - 1) : textLayout.lineStart(line);
        }
        int end = (int) (boundary & 4294967295L);
        if (paragraphs.lineForOffset(end) != line) {
            end = line >= lineCount ? paragraphs.lineEnd(lineCount - 1, false) : paragraphs.lineEnd(line, false);
        }
        int anchor = this.anchorOffset;
        // If one end of the boundary equals the anchor, the other end is returned, so this method
        // never picks the anchor itself.
        if (start == anchor) {
            return selectionInfo.anchorAt(end);
        }
        if (end == anchor) {
            return selectionInfo.anchorAt(start);
        }
        // Otherwise, take start 10, end 15, offset 12, not crossed. With startHandle true the XOR
        // is true and 12 > 15 fails, so start 10 is used. With startHandle false, 12 >= 10 holds
        // and end 15 is used.
        return selectionInfo.anchorAt((startHandle ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}

/*
 * Text-edit command that deletes a given number of characters after the selection end and before
 * the selection start. The constructor rejects negative lengths through ArgumentChecks.fail; zero
 * is allowed. apply deletes the trailing range first, then rereads selectionStart from the buffer
 * for the leading range.
 */
package unnamed;

public final class DeleteSurroundingText implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingText(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        boolean z = false;
        // Both lengths must be non-negative; for (2, -1) the check fails and the message reports
        // both values.
        if (i >= 0 && i2 >= 0) {
            z = true;
        }
        if (z) {
            return;
        }
        ArgumentChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.");
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        TextContent text = (TextContent) buffer.text;
        int after = this.lengthAfterCursor;
        int end = selectionEnd + after;
        // on integer overflow the deletion runs to the end of the text
        int deleteEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? text.length() : end;
        // The end is clamped to the text length: with selectionEnd=5, after=3 and length 6, end is
        // 8, min(8, 6)=6, and [5, 6) is removed.
        buffer.delete(buffer.selectionEnd, Math.min(deleteEnd, text.length()));
        int selectionStart = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        int start = selectionStart - before;
        // on integer overflow the deletion starts at the beginning of the text
        buffer.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), buffer.selectionStart);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingText)) {
            return false;
        }
        DeleteSurroundingText deleteSurroundingText = (DeleteSurroundingText) obj;
        return this.lengthBeforeCursor == deleteSurroundingText.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingText.lengthAfterCursor;
    }

    public final int hashCode() {
        // The hash combines both lengths; (2, 3) gives 2*31+3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public final String toString() {
        return StringFormatter.formatPair("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", ")", this.lengthAfterCursor);
    }
}

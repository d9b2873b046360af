/*
 * Four-argument callback whose variant byte selects one of two selection builders around the
 * stored range. Variant 0 makes a selection from an offset to one end of the text, and any other
 * variant rebuilds a span's range while keeping one end of the stored range.
 */
package unnamed;

public final class SelectionRangeLambda implements BaseFunction4 {

    public final byte variant;
    public final SelectionRange range;

    public SelectionRangeLambda(SelectionRange selectionRange, byte variant) {
        this.variant = variant;
        this.range = selectionRange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte variant = this.variant;
        SelectionRange selectionRange = this.range;
        switch (variant) {
            case 0: {
                SelectionInfo selectionInfo = (SelectionInfo) obj;
                boolean booleanValue = (Boolean) obj2;
                int offset = (Integer) obj3;
                ((Boolean) obj4).getClass();
                boolean reversed = selectionRange.reversed;
                // With text length 10 and offset 4: a true flag gives (4, 10), or (4, 0) when
                // reversed; a false flag gives (0, 4), or (10, 4) when reversed.
                return booleanValue
                        ? reversed ? selectionInfo.createSelection(offset, 0) : selectionInfo.createSelection(offset, selectionInfo.textLayout.kind.annotated.text.length())
                        : reversed ? selectionInfo.createSelection(selectionInfo.textLayout.kind.annotated.text.length(), offset) : selectionInfo.createSelection(0, offset);
            }
            default: {
                TextSpan textSpan = (TextSpan) obj;
                boolean booleanValue3 = (Boolean) obj2;
                ((Integer) obj3).getClass();
                boolean booleanValue4 = (Boolean) obj4;
                SelectionRange range = textSpan.getRange();
                SelectionRange newInstance;
                // A span without a range yields null. Otherwise obj2 keeps the stored start (true)
                // or the stored end (false). obj4 picks which end of the span's current range
                // joins it, and obj4 also becomes the new range's flag.
                if (range != null) {
                    SelectionHandle currentEnd = range.end;
                    SelectionHandle currentStart = range.start;
                    if (booleanValue3) {
                        SelectionHandle start = selectionRange.start;
                        newInstance = booleanValue4 ? new SelectionRange(start, currentStart, true) : new SelectionRange(start, currentEnd, false);
                    } else {
                        SelectionHandle end = selectionRange.end;
                        newInstance = booleanValue4 ? new SelectionRange(currentEnd, end, true) : new SelectionRange(currentStart, end, false);
                    }
                } else {
                    newInstance = null;
                }
                return newInstance;
            }
        }
    }
}

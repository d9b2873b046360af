/*
 * Immutable SheetOffset value holding one pixel position for the sheet's top. Equality compares
 * only sheetTopPx, and hashCode returns Integer.hashCode of it, which is the int itself, so equal
 * offsets hash alike.
 */
package unnamed;

public final class AboveSheetOffset implements SheetOffset {
    public final int sheetTopPx;

    public AboveSheetOffset(int i) {
        this.sheetTopPx = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboveSheetOffset)) {
            return false;
        }
        return this.sheetTopPx == ((AboveSheetOffset) obj).sheetTopPx;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sheetTopPx);
    }

    @Override
    public final String toString() {
        int i = this.sheetTopPx;
        return StringFormatter.wrapInt(i, "AboveSheet(sheetTopPx=", ")");
    }
}

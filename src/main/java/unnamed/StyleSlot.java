/*
 * Immutable holder grouping a style source, a maximum line count and padding for one slot.
 */
package unnamed;

public final class StyleSlot {
    public final RealtimeQuerySource style;
    public final int maxLines;
    public final SlotPadding padding;

    public StyleSlot(RealtimeQuerySource style, int maxLines, SlotPadding padding) {
        this.style = style;
        this.maxLines = maxLines;
        this.padding = padding;
    }
}

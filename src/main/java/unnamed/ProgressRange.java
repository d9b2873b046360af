/*
 * Offset range on a progress source between a start and end offset, plus a mutable current offset
 * that starts at 0.
 */
package unnamed;

public final class ProgressRange {
    public final ProgressSource source;
    public final long startOffset;
    public final long endOffset;
    public long currentOffset;

    public ProgressRange(ProgressSource source, long startOffset, long endOffset) {
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}

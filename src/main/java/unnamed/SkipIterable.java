/*
 * A sequence that keeps a source and a non-negative skip count. Iteration goes through
 * IteratorWrapper, and repeated skips fold into a single wrapper whenever the counts add up
 * without overflow.
 */
package unnamed;

import java.util.Iterator;

public final class SkipIterable implements ValueSequence, SkippableSequence {
    public final int count;
    public final ValueSequence source;

    public SkipIterable(ValueSequence source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        // Checked after assignment; a negative count throws.
        if (count < 0) {
            ArgumentChecks.fail(count, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final ValueSequence skip(int n) {
        // Example: skip(4) on a skip of 3 gives one SkipIterable of 7 over the same source.
        int total = this.count + n;
        // A negative total means the sum overflowed, so nest instead of combining.
        return total < 0 ? new SkipIterable(this, n) : new SkipIterable(this.source, total);
    }

    @Override
    public final Iterator iterator() {
        return new IteratorWrapper(this);
    }
}

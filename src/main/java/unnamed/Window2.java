/*
 * Describes a window of an ItemSource by start index and size. The constructor checks that
 * startIndex is at least 0 and size is at least 1, and reports failures through
 * Preconditions.fail.
 */
package unnamed;

public final class Window2 {
    public final int startIndex;
    public final int size;
    public final ItemSource source;

    public Window2(int startIndex, int size, ItemSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            Preconditions.fail("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        Preconditions.fail("size should be > 0");
    }
}

/*
 * Immutable frame with id "CTOC" that holds an element id, root and ordered flags, the ids of its
 * child elements and nested frames, compared by value.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends RenderedText {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final RenderedText[] subFrames;

    public ChapterTocFrame(final String elementId, final boolean isRoot, final boolean isOrdered, final String[] childElementIds, final RenderedText[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o == null) {
                return false;
            }
            // Requires exactly the same class, so a subclass instance never equals a
            // ChapterTocFrame. Both arrays are compared element by element with Arrays.equals.
            if (ChapterTocFrame.class != o.getClass()) {
                return false;
            }
            final ChapterTocFrame chapterTocFrame = (ChapterTocFrame)o;
            return this.isRoot == chapterTocFrame.isRoot && this.isOrdered == chapterTocFrame.isOrdered && this.elementId.equals(chapterTocFrame.elementId) && Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only isRoot, isOrdered and elementId, which stays consistent with equals because
        // equal frames share these fields. 527 is 17 * 31, so isRoot true and isOrdered false give
        // 528 * 31 * 31 = 507408 plus elementId.hashCode().
        return ((527 + (this.isRoot ? 1 : 0)) * 31 + (this.isOrdered ? 1 : 0)) * 31 + this.elementId.hashCode();
    }
}

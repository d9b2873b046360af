/*
 * Read-only window onto a persistent list covering indices from fromIndex up to but not including
 * fromIndex plus size, without copying elements. The range is checked against the backing size
 * once, at construction.
 */
package unnamed;

import java.util.List;

public final class SubListView extends AbstractReadOnlyList implements ExtendedList {
    public final AbstractPersistentList backingList;
    public final int fromIndex;
    public final int size;

    public SubListView(AbstractPersistentList abstractPersistentList, int i, int i2) {
        super(0);
        IndexChecks.checkRange(i, i2, abstractPersistentList.size());
        this.backingList = abstractPersistentList;
        this.fromIndex = i;
        // size is the length of the half-open range; for example, i 2 and i2 5 give 3.
        this.size = i2 - i;
    }

    @Override
    public final Object get(int i) {
        // Index i is checked against this view's size, then shifted by fromIndex into the backing
        // list.
        IndexChecks.checkElementIndex(i, this.size);
        return this.backingList.get(this.fromIndex + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        // A nested view is built straight on the backing list. For example, a view starting at 2,
        // asked for subList(1, 3), covers backing indices 3 to 5.
        IndexChecks.checkRange(i, i2, this.size);
        AbstractPersistentList abstractPersistentList = this.backingList;
        int i3 = this.fromIndex;
        return new SubListView(abstractPersistentList, i + i3, i3 + i2);
    }
}

/*
 * Immutable list stored as a 32-way trie of Object arrays plus a separate tail array holding the
 * last elements. shift is the bit offset of the root level and drops by 5 per level. get reads
 * either the tail or walks the trie, and listIterator hands the same arrays and a derived height
 * to PersistentVectorIterator.
 */
package unnamed;

import java.util.ListIterator;

public final class PersistentVector extends AbstractPersistentList {
    public final Object[] root;
    public final Object[] tail;
    public final int size;
    public final int shift;

    public PersistentVector(Object[] objArr, Object[] objArr2, int i, int i2) {
        objArr.getClass();
        objArr2.getClass();
        this.root = objArr;
        this.tail = objArr2;
        this.size = i;
        this.shift = i2;
        // A size of 32 or less is rejected with IllegalArgumentException.
        if (size() <= 32) {
            String s = "Trie-based persistent vector should have at least 33 elements, got " + size();
            throw new IllegalArgumentException(s.toString());
        }
    }

    @Override
    public final Object get(int i) {
        MultiMapEntry.checkElementIndex$runtime_release(i, size());
        Object[] node;
        // The tail starts at (size - 1) rounded down to a multiple of 32; for size 70 that is 64,
        // so indices 64 to 69 are read from the tail.
        if (((size() - 1) & ~0x1f) <= i) {
            node = this.tail;
        } else {
            // Walk down the trie, five index bits per level
            node = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = node[TrieIndexing.indexSegment(i, level)];
                child.getClass();
                node = (Object[]) child;
            }
        }
        return node[i & 0x1f];
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ListIterator listIterator(int i) {
        MultiMapEntry.checkPositionIndex$runtime_release(i, size());
        int size = size();
        // Number of levels including the leaves: shift 5 gives height 2 and shift 10 gives 3.
        int height = this.shift / 5 + 1;
        Object[] objArr = this.root;
        Object[] objArr2 = this.tail;
        return new PersistentVectorIterator(objArr, i, objArr2, size, height);
    }
}

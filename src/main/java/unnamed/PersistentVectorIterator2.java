/*
 * ListIterator over a PersistentVector2 whose elements sit in a trie under root, followed by a
 * tail array. Positions before the tail start are read through a TrieIterator that
 * updateTrieIterator builds or repositions; later positions index tail directly. Each operation
 * first compares the stored modCount with the vector's and fails on any change made from outside.
 * add, remove and set edit the vector through its own methods, then resync modCount and the trie
 * iterator. lastReturned is -1 after add or remove, so remove and set need a preceding next or
 * previous.
 */
package unnamed;

public final class PersistentVectorIterator2 extends AbstractPersistentIterator {
    public final PersistentVector2 vector;
    /**
     * The vector's modification count as of this iterator's last sync; any mismatch means another
     * party changed the vector.
     */
    public int modCount;
    /**
     * Position of the element last returned by next or previous, or -1 when none may be removed or
     * replaced.
     */
    public int lastReturned;
    public TrieIterator trieIterator;

    public PersistentVectorIterator2(PersistentVector2 vector, int start) {
        super(start, vector.size(), (byte) 0);
        this.vector = vector;
        this.modCount = vector.getModCount();
        this.lastReturned = -1;
        updateTrieIterator();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.getModCount()) {
            CoroutineErrors.throwConcurrentModification();
        }
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        // The element is inserted at the cursor and the cursor moves past it. resetIterator then
        // refreshes the size and count and clears lastReturned, so remove or set cannot follow add
        // directly.
        this.vector.add(this.index, element);
        this.index++;
        resetIterator();
    }

    public final void resetIterator() {
        PersistentVector2 vector = this.vector;
        this.size = vector.size();
        this.modCount = vector.getModCount();
        this.lastReturned = -1;
        updateTrieIterator();
    }

    public final void updateTrieIterator() {
        Object[] root = this.vector.root;
        // With no root every element lives in tail, so next and previous index tail by absolute
        // position.
        if (root == null) {
            this.trieIterator = null;
            return;
        }

        // start index of the last 32-element leaf
        int rootSize = (this.vector.size() - 1) & -(1 << 5);
        // The cursor is clamped to the trie's element count so the trie iterator never starts past
        // its end. Example: size 70 gives 69 & -32 = 64, so positions 0 to 63 are in the trie and
        // 64 to 69 in tail, and a cursor at 66 parks the trie iterator at 64.
        int i = this.index;
        if (i > rootSize) {
            i = rootSize;
        }
        // One trie level per 5 bits of shift: rootShift 0 gives height 1 and rootShift 5 gives
        // height 2.
        int height = (this.vector.rootShift / 5) + 1;

        TrieIterator iterator = this.trieIterator;
        if (iterator == null) {
            this.trieIterator = new TrieIterator(root, i, rootSize, height);
        } else {
            iterator.index = i;
            iterator.size = rootSize;
            iterator.height = height;
            // The existing path array is reused and replaced only when the trie has grown taller
            // than it can hold.
            if (iterator.path.length < height) {
                iterator.path = new Object[height];
            }
            iterator.path[0] = root;
            // At the trie's end there is no element at i, so the path is filled for i - 1 and
            // marked as the right edge; a later previous can then step back onto the last trie
            // element.
            boolean atRoot = (i == rootSize);
            iterator.isInRightEdge = atRoot;
            iterator.fillPath(i - (atRoot ? 1 : 0), 1);
        }
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            IteratorUtils.throwNoSuchElement();
            return null;
        }
        int current = this.index;
        this.lastReturned = current;

        TrieIterator iterator = this.trieIterator;
        // Without a trie, current is itself the tail index.
        if (iterator == null) {
            PersistentVector2 vector = this.vector;
            this.index = current + 1;
            return vector.tail[current];
        }
        
        if (iterator.hasNext()) {
            this.index++;
            return iterator.next();
        }
        
        // Once the trie is exhausted, the element comes from tail, shifted by the trie's element
        // count. Example: size 70 with 64 in the trie, next at position 65 returns tail[1].
        PersistentVector2 vector = this.vector;
        Object[] result = vector.tail;
        this.index++;
        return result[current - iterator.size];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            IteratorUtils.throwNoSuchElement();
            return null;
        }
        
        int current = this.index;
        this.lastReturned = current - 1;

        TrieIterator iterator = this.trieIterator;
        if (iterator == null) {
            PersistentVector2 vector = this.vector;
            this.index = current - 1;
            return vector.tail[current - 1];
        }
        
        // A cursor beyond the trie size means the previous element, at current - 1, is in tail.
        // Example with 64 trie elements: current 65 returns tail[0], while current 64 falls
        // through to the trie and yields element 63.
        if (current > iterator.size) {
            PersistentVector2 vector = this.vector;
            Object[] result = vector.tail;
            this.index = current - 1;
            return result[(current - 1) - iterator.size];
        }
        
        this.index = current - 1;
        return iterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            Checks.throwIllegalState();
            return;
        }
        this.vector.remove(this.lastReturned);
        // After next, the removed element lay just before the cursor, so the cursor moves back
        // onto its slot. After previous, lastReturned already equals index and the cursor stays
        // put.
        if (this.lastReturned < this.index) {
            this.index = this.lastReturned;
        }
        resetIterator();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (this.lastReturned == -1) {
            Checks.throwIllegalState();
            return;
        }
        this.vector.set(this.lastReturned, element);
        // set keeps the size, so only the count and the trie iterator are refreshed. The trie
        // iterator is rebuilt because its path holds references to the vector's root arrays.
        // lastReturned is left unchanged, so set may be repeated.
        this.modCount = this.vector.getModCount();
        updateTrieIterator();
    }
}

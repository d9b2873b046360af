/*
 * Iterates from the owner's firstKey over the owner's map and fails fast when the map's modCount
 * differs from the one it recorded. remove deletes the last returned value from the owner and then
 * records the new modCount.
 */
package unnamed;

public final class NodeValueIterator extends IteratorBase {
    public final LinkedKeySet owner;

    public Object lastValue;
    public boolean canRemove;
    public int expectedModCount;

    public NodeValueIterator(LinkedKeySet owner) {
        super(owner.firstKey, owner.map);
        this.owner = owner;
        this.expectedModCount = owner.map.modCount;
    }

    @Override
    public Object next() {
        // A modCount change made through anything other than this iterator is reported by
        // CoroutineErrors.concurrentModification.
        if (owner.map.modCount != this.expectedModCount) {
            CoroutineErrors.concurrentModification();
            return null;
        } else {
            final Object nextElement = super.next();
            lastValue = nextElement;
            canRemove = true;
            return nextElement;
        }
    }

    @Override
    public void remove() {
        if (!canRemove) {
            Checks.illegalRemove();
        } else {
            final Object lastValue = this.lastValue;
            InternalUtils.asMutableCollection(owner).remove(lastValue);
            this.lastValue = null;
            canRemove = false;
            // The count is read again after this iterator's own removal, so its own change is not
            // later reported as concurrent.
            expectedModCount = owner.map.modCount;
            // Steps the inherited index back by one, to account for the element just removed.
            index--;
        }
    }
}
